package unnamed

/**
 * Kotlin's text functions under the short names their Kotlin callers use (kotlin.text's StringsKt facade
 * cannot be named from Kotlin). p is contains: all three callers test whether a text holds a key or query.
 * (n and S of other callers are not mapped: the code does not show which text functions they are.)
 */
object StringsKt {
    @JvmStatic
    fun p(text: CharSequence, other: CharSequence): Boolean = text.contains(other)
}
