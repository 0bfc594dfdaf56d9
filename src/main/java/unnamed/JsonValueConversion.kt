package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * CommonExtensions.toJsonValue, as GraphQlErrorInterceptor's error log calls it: a GraphQL error's
 * extensions (a map) or path (a list) as a JSON value, nested maps and lists included. Other
 * values are written as their text.
 */
fun CommonExtensions.toJsonValue(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJsonValue(v) })
    is Iterable<*> -> JsonArray(value.map { toJsonValue(it) })
    is Array<*> -> JsonArray(value.map { toJsonValue(it) })
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    else -> JsonPrimitive(value.toString())
}
