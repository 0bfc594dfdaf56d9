/*
 * Pairs review attributes with their GraphQL type name.
 */
package unnamed

data class ReviewData2(
        val reviewAttributes: ReviewAttributes,
        val __typename: String
) {
    /**
     * The hash is the type name's hash times 31, plus the attributes' hash.
     */
    override fun hashCode(): Int = __typename.hashCode() * 31 + reviewAttributes.hashCode()

    override fun toString(): String = "Review(__typename=" + __typename + ", reviewAttributes=" + reviewAttributes + ")"
}
