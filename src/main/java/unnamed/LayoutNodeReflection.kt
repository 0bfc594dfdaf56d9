package unnamed

/**
 * Compose's LayoutNode class, looked up once by reflection (ZSortedChildrenFieldLookup reads its
 * _zSortedChildren field); null when the class is not there.
 */
object LayoutNodeReflection {
    @JvmField
    val lazyClass: Lazy<Class<*>?> = lazy {
        try {
            Class.forName("androidx.compose.ui.node.LayoutNode")
        } catch (e: Throwable) {
            null
        }
    }
}
