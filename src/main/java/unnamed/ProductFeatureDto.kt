/*
 * Carries a product feature's text, type and optional secondary text.
 */
package unnamed

public data class ProductFeatureDto(
  public final val featureText: String,
  public final val featureType: FeatureType,
  public final val secondaryText: String?
)
