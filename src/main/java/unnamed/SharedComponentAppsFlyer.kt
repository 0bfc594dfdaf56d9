package unnamed

import org.json.JSONObject

// SharedComponent's AppsFlyer event log (AppsFlyerStarter.logAppsFlyerData): the event is logged as JSON
// through the app log.

        fun SharedComponent.Companion.reportAppsFlyerEvent(component: SharedComponent?, eventName: String, eventValues: Map<*, *>?) {
            // The keys are chosen: not shown in the code.
            val inputJson = JSONObject().put("eventName", eventName).put(
                "eventValues", if (eventValues != null) JSONObject(eventValues) else null
            )
            AppLog.logDebug(12, listOf(inputJson).toString(), "AppsFlyerInitializer")
        }
