/*
 * Walks a hash trie map builder through per-level cursors and allows removal during iteration.
 * next records the key it returns and permits one remove; remove deletes that key and, if entries
 * remain, rebuilds the cursor path from the root to the next key. A modCount check in next fails
 * fast on changes made elsewhere.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import kotlin.jvm.internal.TypeIntrinsics

// Mutable iterator over a trie map builder; remove() deletes the last returned key and re-seeks the path.
open class PersistentMapIterator2(@JvmField val map: TrieMapBuilder, nodes: Array<TrieEntryCursor>) : TrieIterator(map.root, nodes), MutableIterator<Any?> {
    @JvmField var lastKey: Any? = null
    @JvmField var canRemove = false
    @JvmField var expectedModCount: Int = 0
    /**
     * remove re-reads this snapshot so the iterator's own removal is not reported as concurrent.
     */
    init {
        this.expectedModCount = this.map.modCount
    }

    /**
     * Positions the path at [key] with hash [keyHash], starting in [node] at path level [element].
     */
    fun seek(keyHash: Int, node: HashTrieNode, key: Any?, element: Int) {
        val posArray = (this.path as Array<TrieEntryCursor>)
        // Each level consumes 5 hash bits; at level 7 the shift is 35, past the hash's 32 bits, so
        // the node is scanned linearly by key.
        val shift = element * 5

        if (shift > 30) {
            val entryIterator = posArray[element]
            val buffer = node.buffer
            entryIterator.reset(buffer, buffer.size, 0)
            // Keys sit at even buffer positions with values after them, so the scan steps by 2.
            while (posArray[element].keys[posArray[element].index] != key) {
                posArray[element].index += 2
            }
            this.index = element
            return
        }

        val bitpos = (1 shl HashSegments.indexSegment(keyHash, shift))
        if (node.hasEntryAt(bitpos)) {
            val elementIndex = node.entryKeyIndex(bitpos)
            posArray[element].reset(node.buffer, (Integer.bitCount(node.bitmap) * 2), elementIndex)
            this.index = element

        } else {
            val nodeIndex = node.nodeIndex(bitpos)
            val subNode = node.nodeAtIndex(nodeIndex)
            posArray[element].reset(node.buffer, (Integer.bitCount(node.bitmap) * 2), nodeIndex)
            this.seek(keyHash, subNode, key, (element + 1))
        }
    }

    final override fun next(): Any? {
        if (this.map.modCount != this.expectedModCount) throw ConcurrentModificationException()
        if (!this.hasNextValue) throw NoSuchElementException()

        val pathArr = (this.path as Array<TrieEntryCursor>)
        val iter = pathArr[this.index]
        // The key is read before super.next advances the cursor.
        this.lastKey = iter.keys[iter.index]
        this.canRemove = true
        return super.next()
    }

    final override fun remove() {
        if (!this.canRemove) throw IllegalStateException()

        if (this.hasNextValue) {
           if (this.hasNextValue) {
              val iter = (this.path as Array<TrieEntryCursor>)[this.index]
              // The next key is read before removal because removing can restructure the trie and
              // invalidate the path; seek then restarts at the root, with a null key hashing to 0.
              val removedKey = iter.keys[iter.index]
              TypeIntrinsics.asMutableMap(this.map).remove(this.lastKey)
              this.seek(removedKey?.hashCode() ?: 0, this.map.root, removedKey, 0)
           } else {
              throw NoSuchElementException()
           }
        } else {
           TypeIntrinsics.asMutableMap(this.map).remove(this.lastKey)
        }

        this.lastKey = null
        this.canRemove = false
        this.expectedModCount = this.map.modCount
    }
}
