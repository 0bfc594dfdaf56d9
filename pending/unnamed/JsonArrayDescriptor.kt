package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
/**
 * Takes every descriptor property from the JsonElement list descriptor except serialName.
 */
internal object JsonArrayDescriptor : SerialDescriptor by listSerializerOf(JsonElementSerializer).descriptor {

    override val serialName: String = "kotlinx.serialization.json.JsonArray"
}
