package unnamed

/**
 * Pairs a __typename string with its seat location attributes.
 */
data class SeatLocation (

    val __typename: kotlin.String,

    val seatLocationAttributes: SeatLocationAttributes

)
