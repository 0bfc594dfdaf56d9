// Library copy of the Facebook SDK's RestrictiveDataManager (restrictive parameter rules and process event names from the app settings); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

/**
 * Holds the restrictive parameter rules shared by both functions: loadRestrictiveParams fills
 * eventConfigs and processEventNames from the app settings, and findRestrictiveParam reads
 * eventConfigs.
 */
object RestrictiveEventParams {
    @JvmField
    var isLoaded = false

    /**
     * One entry per event whose rule carries a restrictive_param object; cleared and refilled on
     * each load that gets a non-empty rule string.
     */
    @JvmField
    val eventConfigs = ArrayList<RestrictiveEventConfig>()

    /**
     * Names of events whose rule has a process_event_name key, whether or not that rule also has
     * restrictive_param.
     */
    @JvmField
    val processEventNames = CopyOnWriteArraySet<String>()

    /**
     * Returns the value mapped to param in the first config whose eventName equals event, or null
     * when nothing matches, an Exception is thrown or CrashGuard reports crashing. With a rule
     * {"purchase":{"restrictive_param":{"card":"1"}}}, ("purchase","card") gives "1" and
     * ("purchase","zip") gives null.
     */
    fun findRestrictiveParam(event: String?, param: String?): String? {
        if (!CrashGuard.isCrashing(this)) {
            try {
                // Iterates a copy, so changes to eventConfigs during the loop do not affect this
                // pass.
                for (paramConfig in ArrayList(eventConfigs)) {
                    if (paramConfig == null || event != paramConfig.eventName) continue
                    for (key in paramConfig.restrictiveParams.keys) {
                        if (param == key) {
                            return paramConfig.restrictiveParams[key]
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions are ignored
            } catch (t: Throwable) {
                // Only non-Exception throwables reach CrashGuard; Exceptions are dropped and null
                // is returned.
                CrashGuard.report(this, t)
            }
        }
        return null
    }

    fun loadRestrictiveParams() {
        val processEventNames = this.processEventNames
        val eventConfigs = this.eventConfigs
        if (!CrashGuard.isCrashing(this)) {
            try {
                val appSettings = AppSettingsManager.queryAppSettings(AppContext.applicationId(), false)
                if (appSettings != null) {
                    val restrictiveParamsRule = appSettings.restrictiveDataSetting
                    if (restrictiveParamsRule != null) {
                        // Null settings, a null rule or an empty rule string leave the previously
                        // loaded rules in place.
                        if (restrictiveParamsRule.length == 0) {
                            return
                        }

                        val rulesJson = JSONObject(restrictiveParamsRule)
                        // Clearing follows a successful parse, so a malformed string throws above
                        // and keeps the old rules; a failure later in the loop leaves the
                        // collections partly filled.
                        eventConfigs.clear()
                        processEventNames.clear()

                        val eventNames = rulesJson.keys()
                        while (eventNames.hasNext()) {
                            val key = eventNames.next()
                            val eventRule = rulesJson.getJSONObject(key)
                            if (eventRule != null) {
                                val restrictiveParams = eventRule.optJSONObject("restrictive_param")
                                val restrictiveParamsMap: Map<String, String> = HashMap()
                                val paramConfig = RestrictiveEventConfig()
                                paramConfig.eventName = key
                                paramConfig.restrictiveParams = restrictiveParamsMap

                                if (restrictiveParams != null) {
                                    val params = JsonMapUtil.toStringMap(restrictiveParams)
                                    paramConfig.restrictiveParams = params
                                    // Events without a restrictive_param object are never added to
                                    // eventConfigs.
                                    eventConfigs.add(paramConfig)
                                }

                                if (eventRule.has("process_event_name")) {
                                    processEventNames.add(key)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions are ignored
            } catch (t: Throwable) {
                CrashGuard.report(this, t)
            }
        }
    }
}
