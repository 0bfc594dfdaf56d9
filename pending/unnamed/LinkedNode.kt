package unnamed

/**
 * One key of a grouped linked map: the key's values, used as a stack, and its neighbours in the
 * map's circular list. A new node links to itself, so a lone node is an empty list's head.
 */
class LinkedNode(@JvmField val key: Any?) {
    @JvmField var values: ArrayList<Any?>? = null
    @JvmField var prev: LinkedNode? = this
    @JvmField var next: LinkedNode? = this
}
