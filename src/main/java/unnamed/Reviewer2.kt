/*
 * Pairs a type name with reviewer attributes; toString labels it Reviewer.
 */
package unnamed

public data class Reviewer2(
    val __typename: String,
    val reviewerAttributes: ReviewerAttributes,
) {
    override fun toString(): String =
        "Reviewer(__typename=$__typename, reviewerAttributes=$reviewerAttributes)"
}
