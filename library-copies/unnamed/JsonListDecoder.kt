// Library copy of kotlinx.serialization.json's internal JsonTreeListDecoder (decodes a JsonArray by index tags); only the AbstractJson copy names it, out of the build: the build uses the library itself.
package unnamed

class JsonListDecoder(
    json: JsonInstance,
    val value: JsonArrayNode
) : AbstractTreeDecoder(json, null) {
    val size: Int = value.content.size
    /**
     * Starts at -1 so the first call returns 0. With an empty array the first call already returns
     * -1.
     */
    var currentIndex = -1

    /**
     * Tags are decimal indexes, so tag "2" reads content[2].
     */
    override fun currentElement(tag: String): JsonNode = value.content[Integer.parseInt(tag)]

    override fun elementName(descriptor: ElementDescriptor, index: Int): String = index.toString()

    override fun currentObject(): JsonNode = value

    override fun decodeElementIndex(descriptor: ElementDescriptor): Int {
        // -1 signals that all elements have been decoded
        return if (currentIndex < size - 1) ++currentIndex else -1
    }
}
