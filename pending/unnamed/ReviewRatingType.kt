package unnamed

/**
 * The star ratings the reviews list can be filtered by; minRating is the star count each stands
 * for (RATING_1 is one star ... RATING_5 five).
 */
enum class ReviewRatingType(val minRating: Int) {
    RATING_1(1),
    RATING_2(2),
    RATING_3(3),
    RATING_4(4),
    RATING_5(5),
}
