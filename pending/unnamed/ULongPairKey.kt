package unnamed

/**
 * As a data class, equals and hashCode cover all three fields.
 */
internal data class ULongPairKey(val first: ColorValue, val second: ColorValue, val third: ColorScheme)
