/*
 * Reads one component from JSON: class_name is required and throws when absent, index defaults to
 * -1, and the other fields use org.json's opt defaults.
 */
package unnamed

import org.json.JSONObject

class ComponentInfo(component: JSONObject) {
  val className = component.getString("class_name")
  val index = component.optInt("index", -1)
  val componentId = component.optInt("id")
  val text = component.optString("text")
  val tag = component.optString("tag")
  val description = component.optString("description")
  val hint = component.optString("hint")
  val matchBitmask = component.optInt("match_bitmask")
}
