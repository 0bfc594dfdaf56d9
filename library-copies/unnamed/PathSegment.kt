// Library copy of Facebook SDK codeless ParameterComponent (name, value, path, path_type); only the moved EventBinding copy (PriceFormatter's fromJsonMapping) builds it, out of the build: the build uses the library itself.
package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * name is required and throws JSONException when absent; value defaults to empty and pathType to
 * absolute.
 */
class PathSegment @Throws(JSONException::class) constructor(component: JSONObject) {
    val name: String = component.getString("name")
    val value: String = component.optString("value")
    val pathType: String = component.optString("path_type", "absolute")
    val pathElements: ArrayList<PathPoint>

    init {
        val pathPoints = ArrayList<PathPoint>()
        // A missing path array leaves pathElements empty, while a non-object entry throws
        // JSONException.
        val pathArray = component.optJSONArray("path")
        if (pathArray != null) {
            val length = pathArray.length()
            for (i in 0 until length) {
                pathPoints.add(PathPoint(pathArray.getJSONObject(i)))
            }
        }
        this.pathElements = pathPoints
    }
}
