/*
 * Checks Android system properties by running the getprop command and parsing its output into a
 * key-to-value map. evaluate hands the recorder a PropertyReadBlock2 bound to this checker.
 */
package unnamed

import android.content.Context

class SystemPropertyChecker(
    val appContext: Context,
    evaluator: CommandEvaluator,
    private val osInfoService: RomDetector,
    val settings: SettingsReader2,
) : AbstractLogIdEvaluator(PropertyKeys.decode(29902), evaluator) {
    private val sharedState = SharedState.create(28)

    override suspend fun evaluate(recorder: ScriptRecorder) {
        recorder.execute(
            PropertyReadBlock2(this, null),
        )
    }

    // Reads system properties from the output of getprop; a null set keeps every property.
    private fun getProps(keys: Set<String>? = null): Map<String, String> {
        // Matches lines such as [a.b]: [x]. An empty value [] has no character to match, so that
        // property is dropped.
        val regex = Regex("\\[(.+?)]: \\[(.+?)]")
        return readProcessOutput(Runtime.getRuntime().exec("getprop")) { reader ->
            reader.useLines { lines ->
                lines.mapNotNull { line ->
                    val match = regex.find(line)?.groupValues ?: return@mapNotNull null
                    val key = match[1]
                    if (keys == null || key in keys) key to match[2] else null
                }.toMap()
            }
        }
    }

    /**
     * Null when the key is not in the output.
     */
    fun getProp(key: String): String? = getProps(setOf(key))[key]
}
