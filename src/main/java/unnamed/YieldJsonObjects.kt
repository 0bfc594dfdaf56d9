/*
 * Lazily yields each array element as a JSONObject; a non-object element throws on reaching it.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

internal fun YieldJsonObjects(jsonArray: JSONArray): Sequence<JSONObject> {
    return sequence {
        for (i in 0 until jsonArray.length()) {
            yield(jsonArray.getJSONObject(i))
        }
    }
}
