package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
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

    override fun elementName(descriptor: SerialDescriptor, index: Int): String = index.toString()

    override fun currentObject(): JsonNode = value

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // -1 signals that all elements have been decoded
        return if (currentIndex < size - 1) ++currentIndex else -1
    }
}
