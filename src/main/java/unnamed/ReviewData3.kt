/*
 * Pairs review attributes with a GraphQL __typename. Its hash code folds in __typename first and
 * then reviewAttributes.
 */
package unnamed

data class ReviewData3(
  val reviewAttributes: ReviewAttributes,
  val __typename: String,
) {
  override fun hashCode(): Int = __typename.hashCode() * 31 + reviewAttributes.hashCode()

  override fun toString(): String = "Review1(__typename=$__typename, reviewAttributes=$reviewAttributes)"
}
