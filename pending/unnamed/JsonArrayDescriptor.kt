package unnamed

/**
 * Takes every descriptor property from the JsonElement list descriptor except serialName.
 */
internal object JsonArrayDescriptor : TypeDescriptor by listSerializerOf(JsonElementSerializer).descriptor {

    override val serialName: String = "kotlinx.serialization.json.JsonArray"
}
