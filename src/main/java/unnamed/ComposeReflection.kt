package unnamed

/**
 * Compose's NodeChain class, looked up once by reflection (HeadFieldLookup reads its head field);
 * null when the class is not there.
 */
object ComposeReflection {
    @JvmField
    val targetClass: Lazy<Class<*>?> = lazy {
        try {
            Class.forName("androidx.compose.ui.node.NodeChain")
        } catch (e: Throwable) {
            null
        }
    }
}
