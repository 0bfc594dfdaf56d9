// Library copy of the Facebook Android SDK's SensitiveParamsManager (filters sensitive event parameters into _filteredKey; not in facebook-core 16.3.0, which the build uses); nothing in the app names it, out of the build.
package unnamed

import android.os.Bundle
import org.json.JSONArray

object EventParameterFilter {
    /**
     * Master switch: filterEventParameters returns without touching the bundle while this is
     * false, and loadConfig does not change it.
     */
    var enabled = false
    /**
     * Keys stripped from every event; loadConfig replaces this set with the values of the binding
     * whose key is "_MTSDK_Default_".
     */
    private var defaultParams: HashSet<String> = HashSet()
    /**
     * Maps an event name to the keys stripped only from that event; loadConfig fills it from every
     * other binding.
     */
    private var eventParams: HashMap<String, HashSet<String>> = HashMap()

    @JvmStatic
    fun filterEventParameters(parameters: Bundle?, eventName: String) {
        if (CrashShieldTracker.isTracked(EventParameterFilter::class.java)) return
        try {
            if (!enabled) return
            if (parameters == null) return
            // No key can match when there are no default keys and no entry for this event, so the
            // bundle is left as it is.
            if (defaultParams.isEmpty() && !eventParams.containsKey(eventName)) return
            val filteredParam = JSONArray()
            try {
                val specificParams = eventParams[eventName]
                // Walks a copy of the key set because the loop removes keys from the same bundle.
                for (key in ArrayList(parameters.keySet())) {
                    if (CrashShieldTracker.isTracked(this)) continue
                    try {
                        // Keeps keys that are neither default nor listed for this event. Example:
                        // with defaults {email}, event set {phone} and bundle {email, phone,
                        // value}, email and phone are removed and both names go into _filteredKey,
                        // while value stays.
                        if (!defaultParams.contains(key) && (specificParams == null || specificParams.isEmpty() || !specificParams.contains(
                                key
                            ))
                        ) continue
                    } catch (t: Throwable) {
                        CrashShieldTracker.reportCrash(this, t)
                        continue
                    }
                    parameters.remove(key)
                    filteredParam.put(key)
                }
            } catch (ignored: Exception) {
            }
            // Adds _filteredKey only when at least one key was removed.
            if (filteredParam.length() > 0) {
                parameters.putString("_filteredKey", filteredParam.toString())
            }
        } catch (t: Throwable) {
            CrashShieldTracker.reportCrash(EventParameterFilter::class.java, t)
        }
    }

    fun loadConfig() {
        if (CrashShieldTracker.isTracked(this)) return
        try {
            val applicationId = ApplicationProvider.applicationId()
            // A null config returns before the reset below, so the previous sets stay in force.
            val response = ConfigFetcher.fetchConfig(applicationId, false) ?: return
            try {
                // Both sets are cleared before parsing. A config without eventBindings therefore
                // leaves nothing filtered, and a JSON error partway through keeps only the
                // bindings read so far.
                defaultParams = HashSet()
                eventParams = HashMap()
                val eventArr = response.eventBindings ?: return
                if (eventArr.length() == 0) return
                for (i in 0 until eventArr.length()) {
                    val event = eventArr.getJSONObject(i)
                    val hasKey = event.has("key")
                    val hasValue = event.has("value")
                    if (!hasKey || !hasValue) continue
                    val key = event.getString("key")
                    val jsonValues = event.getJSONArray("value") ?: continue
                    val keys = JsonMapUtil.toHashSet(jsonValues) ?: continue
                    // A later binding with the same key replaces an earlier one.
                    if (key == "_MTSDK_Default_") {
                        defaultParams = keys
                    } else {
                        eventParams[key] = keys
                    }
                }
            } catch (ignored: Exception) {
            }
        } catch (t: Throwable) {
            CrashShieldTracker.reportCrash(this, t)
        }
    }
}
