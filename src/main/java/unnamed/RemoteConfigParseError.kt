/*
 * Builds a log message for a Gson syntax error: kind 0 says the config came from storage, and any
 * other kind leaves out the source.
 */
package unnamed

import com.google.gson.JsonSyntaxException

class RemoteConfigParseError(val error: JsonSyntaxException, val kind: Int) : Function0<String> {
    override fun invoke(): String =
        when (kind) {
            0 -> "Error parsing remote config from storage: ${error.message}"
            else -> "Error parsing remote config: ${error.message}"
        }
}
