// Library copy of the InMobile device-security SDK's signature-config loader (the stored ROOT_SIG, MW_SIG and LOG_CONFIG files of the current version as root, malware and log_config); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.content.Context

class SecurityConfigLoader(private val context: Context) {

    suspend fun load(): Map<String, Any?> {
        val serverConfig = ConfigProvider.serverPreferences(context, null)
        // falls back to the default load while the storage isn't ready
        return when (ConfigProvider.storage().isReady()) {
            false -> {
                ConfigProvider.storage().load()
            }
            else -> {
                // Only non-null values are copied, under renamed keys, so an absent or null entry
                // leaves its key out of the result instead of mapping it to null.
                val result = mutableMapOf<String, Any?>()
                // These three keys are requested at the server config's current file version.
                ConfigProvider.storage().load(
                    listOf(
                        "MW_SIG",
                        "ROOT_SIG",
                        "LOG_CONFIG"
                    ),
                    serverConfig.currentFileVersion()
                ).let { map ->
                    map["ROOT_SIG"]?.let { result["root"] = it }
                    map["MW_SIG"]?.let { result["malware"] = it }
                    map["LOG_CONFIG"]?.let { result["log_config"] = it }
                }
                result
            }
        }
    }
}
