/*
 * Holds what one product results card shows. Equality, hashing and the text form cover every
 * property plus the fixed fallbackImage. Because onClick takes part, two cards built with separate
 * lambda instances are normally unequal, since lambdas compare by reference.
 */
package unnamed

/**
 * Display data for a single card in the product results list.
 */
public class ProductResultsCardData(
    public val productCode: String,
    public val title: String,
    public val location: String?,
    public val reviewRating: Float,
    public val minPrice: String?,
    public val photoSource: DynamicTextSource,
    public val onClick: () -> Unit
) : BaseCardData(productCode) {

  /**
   * Every instance gets the same constant, so this field never tells two cards apart in equals.
   */
  public val fallbackImage: ImageFallback = ImageFallback.GENERIC_LARGE

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductResultsCardData) return false

    // reviewRating is compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f. This
    // matches the Float hashCode used below.
    return productCode == other.productCode &&
        title == other.title &&
        location == other.location &&
        reviewRating.compareTo(other.reviewRating) == 0 &&
        minPrice == other.minPrice &&
        photoSource == other.photoSource &&
        fallbackImage == other.fallbackImage &&
        onClick == other.onClick
  }

  override fun hashCode(): Int {
    var result = productCode.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (location?.hashCode() ?: 0)
    result = 31 * result + reviewRating.hashCode()
    result = 31 * result + (minPrice?.hashCode() ?: 0)
    result = 31 * result + photoSource.hashCode()
    result = 31 * result + fallbackImage.hashCode()
    result = 31 * result + onClick.hashCode()
    return result
  }

  override fun toString(): String {
    return "ProductResultsCardData(productCode=$productCode, title=$title, " +
        "location=$location, reviewRating=$reviewRating, minPrice=$minPrice, " +
        "photoSource=$photoSource, fallbackImage=$fallbackImage, onClick=$onClick)"
  }
}
