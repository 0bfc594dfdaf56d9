// Library copy of Facebook SDK codeless EventBinding.getInstanceFromJson (as PriceFormatter's fromJsonMapping; nothing in the app calls it), out of the build: the build uses the library itself.
package unnamed

import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Required keys are event_name, method, event_type, app_version and path, and getString or
 * getJSONArray throws JSONException when any is absent. The keys path_type, parameters,
 * component_id and activity_name are optional.
 */
@Throws(JSONException::class)
fun fromJsonMapping(mapping: JSONObject): TrackingEvent {
    val eventName = mapping.getString("event_name")
    val methodName = mapping.getString("method")
    val locale = Locale.ENGLISH
    // Names are upper-cased with Locale.ENGLISH, so "click" becomes CLICK whatever the device
    // locale is; a name with no matching constant makes valueOf throw IllegalArgumentException
    // rather than JSONException.
    val method = TrackingMethod.valueOf(methodName.uppercase(locale))
    val type = TrackingEventType.valueOf(mapping.getString("event_type").uppercase(locale))
    val appVersion = mapping.getString("app_version")

    val path = mapping.getJSONArray("path")
        .let { array ->
            mutableListOf<PathPoint>().apply {
                for (i in 0 until array.length()) {
                    add(PathPoint(array.getJSONObject(i)))
                }
            }
        }

    // A missing path_type defaults to "absolute".
    val pathType = mapping.optString("path_type", "absolute")

    val parameters = mutableListOf<PathSegment>()

    // With no parameters array the event gets an empty list, not null.
    mapping.optJSONArray("parameters")?.let { array ->
        for (i in 0 until array.length()) {
            parameters.add(PathSegment(array.getJSONObject(i)))
        }
    }

    return TrackingEvent(
        eventName = eventName,
        method = method,
        type = type,
        appVersion = appVersion,
        path = path,
        parameters = parameters,
        componentIdentifier = mapping.optString("component_id"),
        pathType = pathType,
        activityInfo = mapping.optString("activity_name"),
    )
}
