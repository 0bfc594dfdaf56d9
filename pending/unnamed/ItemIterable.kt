/*
 * Represents the items of a source at one position as an iterable value; equality and hashing use
 * only source, position and options, and each iterator() call starts a new ReadOnlyIterator over
 * them.
 */
package unnamed

class ItemIterable(
    val source: ItemSource,
    val position: Int,
    extra: ItemTag,
    val options: IndexedKey,
) : ItemGroup, Iterable<Any?> {

    override fun equals(other: Any?): Boolean {
        if (other is ItemIterable) {
            if (other.position == position && other.source == source && other.options == options) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Example: position 2, source hash 5 and options hash 7 give (5 + 62) * 31 + 7 = 2084.
        val positionHash = position * 31
        val sourceHash = (source.hashCode() + positionHash) * 31
        return options.hashCode() + sourceHash
    }

    override fun iterator(): Iterator<Any?> = ReadOnlyIterator(source, position, null, options)
}
