package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/** An AppsFlyer event as the provider's debug log line shows it: its name and attributes. */
@Serializable
data class AnalyticsEventWrapper(
    val event: String,
    val attributes: JsonObject? = null,
)

/** The wrapper as JSON text (AppsFlyerTrackingProvider's debug line). */
fun serialize(wrapper: AnalyticsEventWrapper): String =
    Json.encodeToString(AnalyticsEventWrapper.serializer(), wrapper)
