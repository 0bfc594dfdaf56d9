// Stand-in for Firebase Crashlytics' analytics event receivers, which no registry serves: events
// that Crashlytics logged itself go to Analytics with its origin, all others become breadcrumbs.
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector
import org.json.JSONObject

interface MeasurementSink {
    fun logEvent(params: Bundle, name: String)
}

class OriginEventReceiver(private val connector: AnalyticsConnector) : MeasurementSink {
    override fun logEvent(params: Bundle, name: String) {
        connector.logEvent("clx", name, params)
    }
}

/** Keeps each event as a JSON breadcrumb line. */
class BreadcrumbReceiver : MeasurementSink {
    val breadcrumbs = mutableListOf<String>()

    override fun logEvent(params: Bundle, name: String) {
        val parameters = JSONObject()
        for (key in params.keySet()) {
            parameters.put(key, params.get(key))
        }
        synchronized(breadcrumbs) {
            breadcrumbs.add(JSONObject().put("name", name).put("parameters", parameters).toString())
        }
    }
}
