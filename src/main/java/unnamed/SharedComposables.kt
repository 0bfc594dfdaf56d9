package unnamed

/**
 * Static helpers in their callers' call form. Holds the UTF-8 byte test of the protobuf Utf8 copy
 * (ProductUtilsUtf8); currentValueOf, ratingSlider and loadedContent are other meanings, not here.
 */
object SharedComposables {
    /** True unless [b] is a UTF-8 continuation byte (0x80..0xBF, signed -128..-65). */
    @JvmStatic
    fun isNotTrailingByte(b: Byte): Boolean = b > -65
}
