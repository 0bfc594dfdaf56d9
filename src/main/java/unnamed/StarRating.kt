package unnamed

/** A star level of a rating histogram; [rawValue] is the number of stars a review breakdown reports. */
enum class StarRating(val rawValue: Int) {
    FIVE_STARS(5),
    FOUR_STARS(4),
    THREE_STARS(3),
    TWO_STARS(2),
    ONE_STAR(1),
}
