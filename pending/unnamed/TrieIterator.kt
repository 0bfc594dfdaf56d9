/*
 * Walks a hash trie depth first, yielding each node's data slots before descending into the child
 * nodes stored after them. index names the depth whose cursor currently has data, and after every
 * next call the matching advance routine moves it on or clears hasNextValue. Mode 1 drives
 * TrieNode2 tries through advance and alignSimple, and mode 0 drives TrieNode tries through
 * advanceBuffer and alignBuffered.
 */
package unnamed

/**
 * Depth-first iterator over a trie, keeping one cursor per level in [path].
 */
abstract class TrieIterator : Iterator<Any?> {
    /**
     * Fixed by the constructor, so next always keeps using the walk that matches the node type.
     */
    val mode: Int
    val path: Array<TrieEntryCursor>
    var hasNextValue: Boolean
    var index: Int
    constructor(node: TrieNode2, path: Array<TrieEntryCursor>) {
        mode = 1
        this.path = path
        hasNextValue = true
        // The limit is twice the number of set bitmap bits, so a bitmap with 3 bits set makes
        // slots 0 to 5 data and anything after them child nodes.
        path.get(0).set(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
        index = 0
        // An empty root (limit 0, empty buffer) walks off level 0 here and sets hasNextValue to
        // false before any next call.
        advance()
    }
    constructor(node: TrieNode, path: Array<TrieEntryCursor>) {
        mode = 0
        this.path = path
        hasNextValue = true
        path.get(0).set(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
        index = 0
        advanceBuffer()
    }
    final override fun hasNext(): Boolean {
        return hasNextValue
    }
    override fun next(): Any? {
        if (!hasNextValue) {
            throw NoSuchElementException()
        }
        val result: Any? = path.get(index).next()
        if (mode == 0) {
            advanceBuffer()
        } else {
            advance()
        }
        return result
    }
    open fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Returns at once while the current cursor still has data; otherwise it climbs level by level,
     * trying to descend into a child at each one, and ends the iteration only when level 0 is
     * exhausted.
     */
    open fun advance() {
        var level: Int = index
        val current: TrieEntryCursor = path.get(level)
        if (current.index < current.limit) {
            return
        }
        while (-1 < level) {
            val found = alignSimple(level)
            if (found == -1) {
                val cursor: TrieEntryCursor = path.get(level)
                // The child just tried yielded nothing, so skip past it and try the following slot
                // once before moving up.
                if (cursor.index < cursor.buffer.size) {
                    cursor.index += 1
                    val retried = alignSimple(level)
                    if (retried != -1) {
                        index = retried
                        return
                    }
                }
            } else {
                index = found
                return
            }
            if (level > 0) {
                // Moves the parent past the child this level was walking, so the parent's next
                // align reaches the sibling.
                path.get(level - 1).index += 1
            }
            // Clears the exhausted level with limit 0 so its stale cursor cannot report data.
            path.get(level).set(TrieNode2.EMPTY.buffer, 0, 0)
            level -= 1
        }
        hasNextValue = false
    }

    open fun advanceBuffer() {
        var level: Int = index
        val current: TrieEntryCursor = path.get(level)
        if (current.index < current.limit) {
            return
        }
        while (-1 < level) {
            val found = alignBuffered(level)
            if (found == -1) {
                val cursor: TrieEntryCursor = path.get(level)
                if (cursor.index < cursor.buffer.size) {
                    cursor.index += 1
                    val retried = alignBuffered(level)
                    if (retried != -1) {
                        index = retried
                        return
                    }
                }
            } else {
                index = found
                return
            }
            if (level > 0) {
                path.get(level - 1).index += 1
            }
            path.get(level).set(TrieNode.EMPTY.buffer, 0, 0)
            level -= 1
        }
        hasNextValue = false
    }

    /**
     * Descends through the child at the cursor position until some level has data and returns that
     * level, or returns -1 once a cursor runs out of slots; each descent needs a cursor at index +
     * 1 in path.
     */
    open fun alignSimple(index: Int): Int {
        val cursor: TrieEntryCursor = path.get(index)
        if (cursor.index < cursor.limit) {
            return index
        } else if (cursor.index < cursor.buffer.size) {
            val node = cursor.buffer.get(cursor.index) as TrieNode2
            // The deepest level holds collision nodes whose whole buffer is data
            if (index == 6) {
                path.get(index + 1).set(node.buffer, node.buffer.size, 0)
            } else {
                path.get(index + 1).set(node.buffer,
                        Integer.bitCount(node.bitmap) * 2, 0)
            }
            return alignSimple(index + 1)
        } else {
            return -1
        }
    }

    open fun alignBuffered(index: Int): Int {
        val cursor: TrieEntryCursor = path.get(index)
        if (cursor.index < cursor.limit) {
            return index
        } else if (cursor.index < cursor.buffer.size) {
            val node = cursor.buffer.get(cursor.index) as TrieNode
            // The deepest level holds collision nodes whose whole buffer is data
            if (index == 6) {
                path.get(index + 1).set(node.buffer, node.buffer.size, 0)
            } else {
                path.get(index + 1).set(node.buffer,
                        Integer.bitCount(node.bitmap) * 2, 0)
            }
            return alignBuffered(index + 1)
        } else {
            return -1
        }
    }

}
