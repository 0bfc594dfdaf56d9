/*
 * Apollo query result pairing a product, an optional reviews list and experience awards; hashCode
 * is written by hand, while equals still compares all three fields.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class ProductReviewsData(
  val product: Product12,
  val reviews: List<*>?,
  val experienceAwards: ExperienceAwards
) : Query.Data {
  /**
   * Hashes experienceAwards.description rather than the object; null reviews contribute 0.
   */
  override fun hashCode(): Int =
    (product.hashCode() * 31 + (reviews?.hashCode() ?: 0)) * 31 + experienceAwards.description.hashCode()

  override fun toString() = "Data(product=$product, reviews=$reviews, experienceAwards=$experienceAwards)"
}
