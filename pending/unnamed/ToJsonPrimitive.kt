package unnamed

import kotlinx.serialization.json.JsonPrimitive

/** This text as a JSON string value (the tracking bundles' and maps' values, bundleToJsonObject / mapToJsonObject). */
fun String.toJsonPrimitive(): JsonPrimitive = JsonPrimitive(this)
