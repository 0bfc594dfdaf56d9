/*
 * Holds a list of reviews with value equality. Two instances are equal when their lists hold equal
 * elements in the same order.
 */
package unnamed

class FeaturedReviews(val reviews: ArrayList<Any?>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedReviews) return false

        if (reviews != other.reviews) return false

        return true
    }

    override fun hashCode(): Int {
        return reviews.hashCode()
    }

    override fun toString(): String {
        return "FeaturedReviews(reviews="+reviews+")"
    }
}
