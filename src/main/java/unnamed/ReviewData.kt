/*
 * Value holder pairing review attributes with a type name. Equality and hashing use both fields.
 */
package unnamed

class ReviewData(
    @JvmField val reviewAttributes: ReviewAttributes,
    @JvmField val typename: String
) {
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            return true
        } else if (other !is ReviewData) {
            return false
        } else {
            val review = other
            if (typename != review.typename) {
                result = false
            } else if (reviewAttributes != review.reviewAttributes) {
                result = false
            }
        }

        return result
    }

    override fun hashCode(): Int {
        // Combines typename's hash times 31 with the attributes' hash, so objects equal under
        // equals always get the same hash.
        return typename.hashCode() * 31 + reviewAttributes.hashCode()
    }

    override fun toString(): String {
        return "Review1(__typename=" + typename + ", reviewAttributes=" + reviewAttributes + ")"
    }
}
