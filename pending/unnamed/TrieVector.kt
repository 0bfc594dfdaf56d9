/*
 * Implements an immutable list of more than 32 elements as a trie of 32-slot arrays plus a tail
 * array holding the last 1 to 32 elements. add never changes existing arrays. It copies the tail
 * with one more element, or, when the tail is full, pushes it into the trie through pushTail,
 * adding a root level when the trie is full. get reads either from the tail or by walking down
 * five bits of the index per level.
 */
package unnamed

class TrieVector(
    val root: Array<Any?>,
    val tail: Array<Any?>,
    override val size: Int,
    val shift: Int
) : PersistentListBase() {

    init {
        // check consistency
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
    }

    override fun add(element: ListElement): PersistentList<Any?> {
        // rootSize rounds down to a multiple of 32. With size 40, 39 rounds to 32, so the tail
        // holds 8 and the new element goes to slot 8.
        val tailSize = size - (size - 1).rootSize()

        if (tailSize < MAX_BUFFER_SIZE) {
            val newTail = tail.copyOf(MAX_BUFFER_SIZE)
            newTail[tailSize] = element
            return TrieVector(root, newTail, size + 1, shift)
        }

        val newTail = arrayOfNulls<Any>(MAX_BUFFER_SIZE)
        newTail[0] = element
        val newShift: Int
        val newRoot: Array<Any?>
        // size shr 5 counts full leaves including the tail. With shift 5 the root holds 32 leaves,
        // so this first holds at size 1056, when the trie's 1024 slots and a full tail are all
        // taken.
        if (size shr SHIFT_SIZE > (1 shl shift)) {
            // need to grow because root is too small
            val grownRoot =
                arrayOfNulls<Any>(MAX_BUFFER_SIZE)
            grownRoot[0] = root
            newShift = shift + SHIFT_SIZE
            newRoot = pushTail(newShift, grownRoot, tail)
        } else {
            newRoot = pushTail(shift, root, tail)
            newShift = shift
        }
        return TrieVector(newRoot, newTail, size + 1, newShift)
    }

    fun pushTail(shift: Int, node: Array<Any?>?, tailNode: Array<Any?>): Array<Any?> {
        // The slot comes from size - 1, the last element of the tail being pushed, read at this
        // level.
        val subIndex: Int = indexAtShift(size - 1, shift)

        val newNode = node?.copyOf(MAX_BUFFER_SIZE) ?: arrayOfNulls<Any>(MAX_BUFFER_SIZE)
        // At the lowest inner level the tail becomes a leaf. Higher levels recurse into the child,
        // creating it when the slot is null.
        if (shift == SHIFT_SIZE) {
            newNode[subIndex] = tailNode
            return newNode
        }
        newNode[subIndex] = pushTail(shift - SHIFT_SIZE, newNode[subIndex] as Array<Any?>?, tailNode)
        return newNode
    }

    override fun builder() = TrieVectorBuilder(this, root, tail, shift)

    override operator fun get(index: Int): Any? {
        checkIndex(index, size)

        // The tail starts at (size - 1).rootSize(). Earlier indexes descend one level per 5 bits
        // of shift.
        val node: Array<Any?> = if ((size - 1).rootSize() <= index) {
            tail
        } else {
            var node: Array<Any?> = this.root
            var level: Int = this.shift
            while (level > 0) {
                node = node[indexAtShift(index, level)] as Array<Any?>
                level -= 5
            }
            node
        }
        // The low 5 bits of the index pick the slot in the leaf or tail.
        return node[index and MAX_BUFFER_SIZE - 1]
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        checkPosition(index, size)
        // shift / 5 + 1 is the trie's height counting the leaf level. For example, shift 5 gives
        // 2.
        return PersistentVectorIterator2(root, index, tail, size, shift / 5 + 1)
    }

}

@Suppress("NOTHING_TO_INLINE")
private inline fun Int.rootSize(): Int = and((MAX_BUFFER_SIZE - 1).inv())

private const val SHIFT_SIZE: Int = 5
private const val MAX_BUFFER_SIZE: Int = 1 shl SHIFT_SIZE
