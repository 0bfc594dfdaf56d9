// Library copy of the InMobile device-security SDK's registration config fetch (online: the register URL checked, the selections uploaded and the answer opened; offline: the root, malware and log-config signatures); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

suspend fun fetchRegistrationConfig(
    calendarRepository: CalendarRepository,
    data: Map<String, String>,
    isOpaque: Boolean,
    hybridSessionId: String?,
): Map<Any?, Any?> {
    // Online mode uploads the selection payload to the configured register URL. Offline mode
    // builds the map locally.
    if (!calendarRepository.stateManager.isOfflineMode()) {
        // A missing register URL throws before any payload is built or uploaded.
        val registerUrl = calendarRepository.stateManager.settings().lookup(109265) as String?
            ?: throw InvalidParameterException("No register URL provided during setup.")
        var payload = calendarRepository.payloads.fetchSelections(data, isOpaque, hybridSessionId) as ByteArray
        val networkData = calendarRepository.network.uploadFile(registerUrl, payload) as ByteArray
        return (calendarRepository.payloads.sendOpaqueObject(networkData) as Map<Any?, Any?>)
    } else {
        // Each lookup falls back to "Error" on null, so the offline map always holds three keys.
        // The third key is "log_config".
        val pairArray = arrayOf(
            Pair(
                "root",
                calendarRepository.apiCore.dispatch(11509,
                    "ROOT_SIG"
                ) as String? ?: "Error"),Pair(
                "malware",
                calendarRepository.apiCore.dispatch(11509,
                    "MW_SIG"
                ) as String? ?: "Error"),Pair(
                "LOG_CONFIG".lowercase(),
                calendarRepository.apiCore.dispatch(11509,
                    "LOG_CONFIG"
                ) as String? ?: "Error"))

        return mapOf(*pairArray)
    }
}
