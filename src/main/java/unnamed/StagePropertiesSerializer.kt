/*
 * Writes StagePropertiesExportModel as the JSON tree its rawJson holds rather than as a quoted
 * string, and reads any JSON element back as text. serialize parses rawJson, uses JSON null when
 * parsing throws, sorts object keys at every depth and encodes the result, keeping array order.
 * Both directions go through JsonElement.serializer(), which needs the Json format.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object StagePropertiesSerializer : KSerializer<StagePropertiesExportModel> {

    val jsonAdapter = Json { ignoreUnknownKeys = true }
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("StageProperties")

    /**
     * Example: {"b":1,"a":{"d":2,"c":3}} becomes {"a":{"c":3,"d":2},"b":1}. Primitives and null
     * are returned as they are.
     */
    fun normalizeJson(element: JsonElement): JsonElement {
        return when (element) {
            is JsonObject -> {
                // Sort keys alphabetically
                val sortedEntries = element.entries
                    .sortedBy { it.key }
                    .associate { it.key to normalizeJson(it.value) }
                JsonObject(sortedEntries)
            }

            is JsonArray -> {
                JsonArray(element.map { normalizeJson(it) })
            }

            else -> element
        }
    }

    override fun deserialize(decoder: Decoder): StagePropertiesExportModel {
        val element = decoder.decodeSerializableValue(JsonElement.serializer())
        val json = when (element) {
            // Primitives yield their bare content, so the string "abc" gives abc and 5 gives 5.
            // JSON null becomes the text null, and objects or arrays keep their JSON text.
            JsonNull -> "null"
            is JsonPrimitive -> element.content
            else -> element.toString()
        }
        return StagePropertiesExportModel(json)
    }

    override fun serialize(encoder: Encoder, value: StagePropertiesExportModel) {
        val parsedElement: JsonElement = try {
            jsonAdapter.parseToJsonElement(value.rawJson)
        } catch (e: Exception) {
            JsonNull
        }
        val sortedJson = normalizeJson(parsedElement)
        encoder.encodeSerializableValue(JsonElement.serializer(), sortedJson)
    }
}
