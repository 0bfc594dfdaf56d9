/*
 * Chains context nodes, each pairing one element with the context on its left; fold visits the
 * left side first, and get checks the newest element first.
 */
package unnamed

class CombinedContext3(val left: CoroutineContext2, val element: CoroutineElementDelegate) : CoroutineContext2 {
    override fun <R> fold(initial: R, operation: DispatchFunction2): R = operation(left.fold(initial, operation), element)
    override fun <E : CoroutineElementDelegate> get(key: Key2): E? {
        var cur = this; while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext3) return next[key]
            cur = next
        }
    }

    /**
     * Drops only this node on a match; an unchanged left returns this same node, and an emptied
     * left leaves the element alone.
     */
    override fun minusKey(key: Key2): CoroutineContext2 {
        element[key]?.let {
            return left
        }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContextElement2 -> element
            else -> CombinedContext3(newLeft, element)
        }
    }
}
