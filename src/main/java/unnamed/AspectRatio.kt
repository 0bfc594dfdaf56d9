package unnamed

/** An image's width-to-height ratio, named by its sides (THREE_BY_TWO is 3:2, i.e. 1.5). */
enum class AspectRatio(val widthByHeightRatio: Float) {
    ONE_BY_ONE(1f),
    THREE_BY_TWO(3f / 2f),
    FOUR_BY_THREE(4f / 3f),
    FIVE_BY_FOUR(5f / 4f),
    SIX_BY_FIVE(6f / 5f),
    SIXTEEN_BY_NINE(16f / 9f),
    TWO_BY_ONE(2f),
    THREE_BY_ONE(3f),
    FOUR_BY_SIX(4f / 6f),
    NINETEEN_BY_SEVEN(19f / 7f),
    TWELVE_BY_NINETEEN(12f / 19f),
    FIFTY_NINE_BY_FIFTY(59f / 50f),
}

typealias ImageAspectRatio = AspectRatio
typealias ImageRatio = AspectRatio
