package unnamed

/**
 * Kotlin's text functions under the short names their Kotlin callers use (kotlin.text's StringsKt facade
 * cannot be named from Kotlin). p is contains: all three callers test whether a text holds a key or query.
 * f0 and s are BlogDeepLinkParser's: DebugPanelActionHandler builds a blog link whose last segment is "l" + the
 * article id, so f0 tests that prefix and s takes the id after it. (n and S of other callers are not mapped:
 * the code does not show which text functions they are.)
 */
object StringsKt {
    @JvmStatic
    fun p(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun f0(text: String, prefix: String): Boolean = text.startsWith(prefix)

    /** The article id after the "l" prefix that f0 checked. */
    @JvmStatic
    fun s(text: String): String = text.removePrefix("l")
}
