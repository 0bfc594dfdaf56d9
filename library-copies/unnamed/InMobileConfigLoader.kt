// Library copy of the InMobile device-security SDK's config loader (reads the inmobile.properties asset and the server-keys asset it names into the ServerConfig); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.content.Context
import com.inmobile.InMobileFailedException
import com.inmobile.InvalidConfigException
import com.inmobile.InvalidParameterException
import java.io.InputStreamReader
import java.util.Properties
import kotlin.text.Charsets

class InMobileConfigLoader(
    private val context: Context,
    private val serverKeysContainer: ServerKeysContainer
) {
    /**
     * Reads inmobile.properties and the server-keys asset it names. Any failure, including a
     * missing required key, is rethrown as InvalidConfigException with the cause's text in its
     * message.
     */
    suspend fun load(): ServerConfig {
        return try {
            val props: Properties
            context.assets.open("inmobile.properties").use { inputStream ->
                props = Properties().apply { load(inputStream) }
            }

            // The properties file names the server-keys asset, so the properties must be loaded
            // before that asset can be opened.
            val serverKeysFileName = props.readRequiredProperty("inmobile.properties", "serverKeysMessage")
            val json = context.assets.open(serverKeysFileName).use { inputStream ->
                InputStreamReader(inputStream, Charsets.UTF_8).readText()
            }
            // A decode failure becomes null and then InMobileFailedException, which the outer
            // catch wraps again.
            val serverKeys: InMobileServerKeys = runCatching {
                serverKeysContainer.json.decodeFromString(InMobileServerKeysSerializer, json)
            }.getOrNull() ?: throw InMobileFailedException("Failed to deserialize the server keys")

            // Without a burst URL, the log URL and the register URL must be set explicitly in the properties.
            val burstUrl = props.readProperty("burstUrl")
            // When burstUrl is set, logUrl and registerUrl may be absent and are passed on as
            // null.
            val logUrl = if (burstUrl != null) {
                props.readProperty("logUrl")
            } else {
                props.readRequiredProperty("inmobile.properties", "logUrl")
            }
            val registerUrl = if (burstUrl != null) {
                props.readProperty("registerUrl")
            } else {
                props.readRequiredProperty("inmobile.properties", "registerUrl")
            }

            // An automaticUpdateInterval that is not an integer becomes null rather than an error.
            ServerConfig(
                props.readRequiredProperty("inmobile.properties", "accountGuid"),
                serverKeys,
                props.readProperty("applicationId"),
                null,
                registerUrl,
                logUrl,
                props.readProperty("automaticUpdateInterval")?.toIntOrNull(),
                burstUrl
            )
        } catch (e: Exception) {
            throw InvalidConfigException("Failed to load inmobile properties, $e")
        }
    }

    companion object {
        private fun Properties.readProperty(key: String): String? {
            // Quote characters are removed anywhere in the value before trimming, so ` "abc" `
            // becomes abc. A blank result counts as unset.
            val v = getProperty(key)?.filterNot { it == '\"' }?.trim()
            return if (!v.isNullOrBlank()) v else null
        }

        private fun Properties.readRequiredProperty(filename: String, key: String): String {
            return readProperty(key) ?: throw InvalidParameterException("\"$key\" property missing from $filename")
        }
    }
}
