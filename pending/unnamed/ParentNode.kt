package unnamed

import kotlin.LazyThreadSafetyMode

class ParentNode(
    type: NamedItem,
    children: ArrayList<Any>,
) : GroupNode(type, children) {
    /**
     * The value is computed on first access with no locking, so reads must stay on one thread.
     */
    val lazyCache: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, NodeInitializer(this, 26))
}
