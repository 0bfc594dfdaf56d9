package unnamed

object EligibleToReviewResponseHolder {
  /**
   * Declared with all three lists empty, so only its name identifies it.
   */
  val eligibleToReviewResponse = ObjectTypeDefinition("EligibleToReviewResponse", listOf(), listOf(), listOf())
}
