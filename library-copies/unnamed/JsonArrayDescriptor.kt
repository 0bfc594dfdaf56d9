// Library copy of kotlinx.serialization's JsonArraySerializer.JsonArrayDescriptor (the JsonElement list descriptor under the serial name kotlinx.serialization.json.JsonArray); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Takes every descriptor property from the JsonElement list descriptor except serialName.
 */
internal object JsonArrayDescriptor : TypeDescriptor by listSerializerOf(JsonElementSerializer).descriptor {

    override val serialName: String = "kotlinx.serialization.json.JsonArray"
}
