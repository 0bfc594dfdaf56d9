/*
 * Immutable value that pairs a FeatureType with an Int textId and compares by both fields.
 */
package unnamed

data class ProductFeature(
    val type: FeatureType,
    val textId: Int
)
