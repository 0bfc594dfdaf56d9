/*
 * Pairs review attributes with a type name; equality and hashing use both fields, and the text
 * form shows the type name as __typename.
 */
package unnamed

class ReviewRecord(
    val reviewAttributes: ReviewAttributes,
    val typename: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewRecord) return false
        if (typename != other.typename) return false
        if (reviewAttributes != other.reviewAttributes) return false
        return true
    }

    /**
     * Equal records give equal hashes because both fields feed the hash.
     */
    override fun hashCode(): Int = typename.hashCode() * 31 + reviewAttributes.hashCode()

    override fun toString(): String = "Review1(__typename=$typename, reviewAttributes=$reviewAttributes)"
}
