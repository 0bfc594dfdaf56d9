package unnamed

data class ProductReviewsData(
  val product: Product,
  val reviews: List<*>?,
  val experienceAwards: ExperienceAwards
) : ScreenData {
  /**
   * Hashes experienceAwards.value rather than the object; null reviews contribute 0.
   */
  override fun hashCode(): Int =
    (product.hashCode() * 31 + (reviews?.hashCode() ?: 0)) * 31 + experienceAwards.value.hashCode()

  /**
   * Prints "Data" as the label, not the class name.
   */
  override fun toString() = "Data(product=$product, reviews=$reviews, experienceAwards=$experienceAwards)"
}
