package unnamed

// kotlinx.serialization's Json and JsonObject under the names the callers use.
typealias JsonFormat = kotlinx.serialization.json.Json
typealias Dictionary = kotlinx.serialization.json.JsonObject
