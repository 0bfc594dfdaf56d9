// Library copy of Compose UI text TypefaceRequest (the font cache key); only the AsyncFontListLoader copy names it, out of the build: the build uses the library itself.
package unnamed

/**
 * As a data class, equality and hashing cover all five fields, including resourceLoaderCacheKey.
 */
data class TypefaceRequestKey(
    val fontFamily: FontDefaults?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    /**
     * Unknown style or synthesis values print as "Invalid" instead of throwing.
     */
    override fun toString(): String {
        return "TypefaceRequest(" +
                "fontFamily=$fontFamily, " +
                "fontWeight=$fontWeight, " +
                "fontStyle=" + when (this.fontStyle) {
                    0 -> "Normal"
                    1 -> "Italic"
                    else -> "Invalid"
                } + ", " +
                "fontSynthesis=" + when (this.fontSynthesis) {
                    0 -> "None"
                    1 -> "Weight"
                    2 -> "Style"
                    // 65535 is all sixteen low bits set.
                    65535 -> "All"
                    else -> "Invalid"
                } +
                ", resourceLoaderCacheKey=$resourceLoaderCacheKey" +
                ")"
    }
}
