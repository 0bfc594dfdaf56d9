// Library copy of kotlinx.serialization.json's internal JsonPrimitiveDecoder (the single "primitive" tag over one JsonElement); only the AbstractJson copy names it, out of the build: the build uses the library itself.
package unnamed

class JsonPrimitiveDecoder(
    json: AbstractJson,
    val value: JsonElement,
    name: String,
) : AbstractJsonTreeDecoder(json, name) {
    init {
        tagStack.add("primitive")
    }

    override fun valueForTag(tag: String): JsonElement {
        // This is an identity check, which passes for the "primitive" literal pushed in init.
        require(tag === "primitive") { "This input can only handle primitives with 'primitive' tag" }
        return value
    }

    override fun getPrimitive() = value

    /**
     * This is always 0, because there is only one value to decode.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = 0
}
