package unnamed

class BookingReviews(val totalReviewCount: Int, val reviews: ArrayList<*>) {

    /** The reviews query's reviews object as BookingReviewsAdapter reads it: the page's reviews and their total. */
    constructor(reviews: List<*>, totalReviewCount: Int) : this(totalReviewCount, ArrayList(reviews))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingReviews) return false
        return reviews == other.reviews && totalReviewCount == other.totalReviewCount
    }

    /**
     * Reviews are folded in first and the count second, matching the fields that equals compares.
     */
    override fun hashCode(): Int = reviews.hashCode() * 31 + totalReviewCount.hashCode()

    override fun toString(): String = "Reviews(reviews=$reviews, totalReviewCount=$totalReviewCount)"
}
