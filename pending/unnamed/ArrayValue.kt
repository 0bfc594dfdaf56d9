package unnamed

/** The JSON array of the tracking bundles' values (bundleToJsonObject): kotlinx.serialization's JsonArray. */
typealias ArrayValue = kotlinx.serialization.json.JsonArray
