// Library copy of kotlinx.serialization.json's internal JsonTreeMapDecoder (a JsonObject decoded as a map, key and value alternately); nothing names it, out of the build: the build uses the library itself.
package unnamed

internal class JsonMapTreeDecoder(json: AbstractJson, value: Dictionary): AbstractJsonTreeDecoder2(json, value = value){
    private val json: Dictionary = value
    private val keys: List<String> = value.content.keys.toList()
    /**
     * Each map entry is visited twice, once for its key and once for its value, so three entries
     * give six elements.
     */
    private val elementCount:Int = keys.size * 2

    // Even positions decode a key, odd positions decode the value of that key
    private var position = -1

    override fun currentObject(): JsonElement {return json}

    override fun finishStructure(descriptor: SerialDescriptor) {}

    /**
     * Hands out positions 0 to elementCount - 1 in order, then -1; an empty map returns -1 at
     * once.
     */
    override fun nextElementIndex(descriptor: SerialDescriptor): Int {
        while (position < elementCount - 1) {
            position++
            return position
        }
        return -1
    }

    override fun objectValue(): Dictionary = json

    override fun elementName(descriptor: SerialDescriptor, index: Int): String {
        // A key and its value share one entry: indices 4 and 5 both map to keys[2].
        val position = index / 2
        return keys[position]
    }

    override fun elementForTag(tag: String): JsonElement {
        // Even positions yield the key itself as a string element; odd positions yield the value
        // stored under that key.
        return if (position % 2 == 0) ElementFactory.fromString(tag) else json.getValue(key = tag)
    }
}
