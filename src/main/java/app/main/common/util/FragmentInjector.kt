package app.main.common.util

/** WebBridge's helper for a value built on first use and kept afterwards. */
object FragmentInjector {
    fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)
}
