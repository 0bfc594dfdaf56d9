package unnamed

/** How much of one VtrRatingBar star is filled: it picks the solid, half-filled or outline star icon. */
enum class StarFill { FULL, HALF, EMPTY }
