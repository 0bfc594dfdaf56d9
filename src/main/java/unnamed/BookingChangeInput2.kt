package unnamed

/**
 * The GraphQL booking-change input (travel date, tour grade, optional start time) under the name
 * the amend-quotation input and its scalar adapter use.
 */
typealias BookingChangeInput2 = BookingChangeInput
