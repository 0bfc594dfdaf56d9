package unnamed

/**
 * The filters fragment's ratings group: { header values { value numStars inputKey } }, each value
 * a ValueWithStars (printed as Value3), as ReviewRatingAdapter reads it.
 */
data class RatingValues(
    val header: String,
    val values: List<ValueWithStars>,
)
