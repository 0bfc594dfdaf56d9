package unnamed

/**
 * secondaryText is nullable, so a feature may come without a date.
 */
data class ProductFeatureData(val featureText: String, val secondaryText: DateValue?)
