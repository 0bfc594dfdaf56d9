package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * secondaryText is nullable, so a feature may come without secondary text (PdpSectionBuilder
 * wraps the feature's secondaryText string when there is one).
 */
data class ProductFeatureData(val featureText: String, val secondaryText: AnnotatedString?)
