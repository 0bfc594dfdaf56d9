/*
 * Pairs a required product with optional reviews as an AmendBookingOptionsDataContract, compared
 * by value over both fields.
 */
package unnamed

class ProductWithReviews(
  val product: ProductReviewData,
  val reviews: Reviews?
) : AmendBookingOptionsDataContract {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductWithReviews) return false

    if (product != other.product) return false
    if (reviews != other.reviews) return false

    return true
  }

  override fun hashCode(): Int {
    var result = product.hashCode()
    // Null reviews contribute 0 to the hash, which matches equals treating two null reviews as
    // equal.
    result = 31 * result + (reviews?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "Data(product=$product, reviews=$reviews)"
}
