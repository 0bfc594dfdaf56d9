/*
 * Holds one product feature's type, main text and optional secondary text.
 */
package unnamed

data class ProductFeatureFragment(
  val featureType: FeatureTypeEnum,
  val featureText: String,
  val secondaryText: String?
) : FragmentKey
