package unnamed

/**
 * Data class equality uses font alone, so this hashCode stays consistent with it.
 */
internal data class FontCacheKey(
    val font: Font2
) {
    // the always-null loaderKey adds 0 to the hash
    override fun hashCode(): Int = font.hashCode() * 31

    override fun toString(): String = "Key(font=$font, loaderKey=null)"
}
