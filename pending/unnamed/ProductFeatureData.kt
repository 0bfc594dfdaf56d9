package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * secondaryText is nullable, so a feature may come without a date.
 */
data class ProductFeatureData(val featureText: String, val secondaryText: AnnotatedString?)
