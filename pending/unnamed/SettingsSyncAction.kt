/*
 * Evaluator for the property key looked up from 110420. Evaluating it records a SettingsSyncBlock
 * for itself with a null second argument.
 */
package unnamed

internal class SettingsSyncAction(
    val settings: SettingsReader,
    evaluator: ConstraintResolver
) : AbstractLogIdEvaluator(PropertyKeys.lookup(110420), evaluator) {

    override suspend fun evaluate(scriptRecorder: ScriptRecorder) {
        scriptRecorder.record(SettingsSyncBlock(this, null))
    }
}
