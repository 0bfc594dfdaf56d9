// Library copy of kotlinx.collections.immutable's PersistentHashMapBuilderBaseIterator (trie path cursors, removal with path rebuild), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentHashMapMutableIterator<K, V>(
    private val map: PersistentHashMapBuilder<K, V>,
    path: Array<TrieEntryCursor<K, V>>
) : TrieIterator<K, V>(map.root, path), MutableIterator<K> {

    private var lastKey: K? = null

    private var canRemove: Boolean = false

    private var modCount: Int = map.modCount

    /**
     * Rebuilds the cursor path to key after a removal. Each level uses 5 hash bits. pathIndex 7
     * gives shift 35, which is past the 32-bit hash, so that level is a collision node.
     */
    fun removeFromPath(hash: Int, node: TrieNode<K, V>, key: Any?, pathIndex: Int, keyHash: Int, keyFilter: Boolean) {
        val shift = pathIndex * 5

        if (shift > 30) {
            // Below the last level: scan the collision node for the key
            val cursor = path[pathIndex]
            val buffer = node.buffer
            cursor.buffer = buffer
            cursor.size = buffer.size
            cursor.index = 0

            // Precondition: key is in this node. The buffer holds key and value pairs, so keys sit
            // at even indexes.
            while (path[pathIndex].buffer[path[pathIndex].index] != key) {
                path[pathIndex].index += 2
            }

            index = pathIndex
            return
        }

        val bit = 1 shl hash.indexSegment(shift)

        if (node.hasEntryAt(bit)) {
            val entryIndex = node.entryIndexOf(bit)
            // When keyFilter is false, trieFilter is 0 and never matches a bit.
            val trieFilter = if (keyFilter) 1 shl keyHash.indexSegment(shift) else 0

            // Same segment as the removed key while the path reaches deeper: the deepest cursor
            // only holds this entry.
            if (bit == trieFilter && pathIndex < index) {
                val cursor = path[index]
                val newBuffer = arrayOf<Any?>(node.buffer[entryIndex], node.buffer[entryIndex + 1])
                cursor.buffer = newBuffer
                cursor.size = 2
                cursor.index = 0
                return
            } else {
                // Point the cursor at this level to the entry
                val cursor = path[pathIndex]
                val buffer = node.buffer
                // The size is twice the number of bits set in the bitmap, one key and one value
                // slot each.
                val size = Integer.bitCount(node.bitmap).times(2)
                cursor.buffer = buffer
                cursor.size = size
                cursor.index = entryIndex
                index = pathIndex
            }
        } else {
            // Descend into the child node
            val nodeIndex = node.nodeIndexOf(bit)
            val innerNode = node.nodeAt(nodeIndex)
            val cursor = path[pathIndex]
            val buffer = node.buffer
            val size = Integer.bitCount(node.bitmap).times(2)
            cursor.buffer = buffer
            cursor.size = size
            cursor.index = nodeIndex

            removeFromPath(hash, innerNode, key, pathIndex + 1, keyHash, keyFilter)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): K {
        // Fails fast on any map change not made through this iterator's remove.
        if (map.modCount != modCount) throw ConcurrentModificationException()
        if (!hasNextValue) throw NoSuchElementException()

        val cursor = path[index]
        // The key is captured before super.next() moves the cursor on.
        lastKey = cursor.buffer[cursor.index] as K

        canRemove = true

        val n = super.next()

        return n
    }

    override fun remove() {
        // Allowed once per call to next().
        if (!canRemove) throw IllegalStateException()

        if (hasNextValue) {
            if (!hasNextValue) throw NoSuchElementException()

            val cursor = path[index]
            // This is the key to be returned next; it is read before lastKey is removed.
            val key = cursor.buffer[cursor.index]
            map.remove(lastKey)
            // A null key hashes as 0.
            val keyHash = key?.hashCode() ?: 0

            // The removal may restructure the trie, so locate the next key again from the root.
            removeFromPath(keyHash, map.root, key, 0, lastKey?.hashCode() ?: 0, keyFilter = true)
        } else {
            map.remove(lastKey)
        }

        lastKey = null
        canRemove = false

        // Takes the map's new count after its own removal, so next() does not throw.
        modCount = map.modCount
    }
}
