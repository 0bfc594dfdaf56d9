/*
 * Gson model that pairs a fixed plugin name with a console payload, stored under the JSON keys
 * plugin and payload.
 */
package unnamed

import com.google.gson.annotations.SerializedName as ohh

class RRPluginData(
	payload: RRConsolePayload
) {
	@ohh("plugin")
	private val plugin: String = "rrweb/console@1"

	@ohh("payload")
	private val payload: Any = payload

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RRPluginData) return false
		val that = other
		// Two instances are equal only when plugin and payload both match. Since plugin is the
		// same constant everywhere, payload decides.
		if (if (plugin != that.plugin) false else payload == that.payload) {
			return true
		}
		return false
	}

	override fun hashCode(): Int {
		var result = plugin.hashCode()
		result = result * 31 + payload.hashCode()
		return result
	}

	override fun toString(): String {
		return (("RRPluginData(plugin=" + plugin) + ", payload=") + payload + ")"
	}
}
