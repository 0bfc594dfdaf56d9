package unnamed

/**
 * Which booking-details call to action was clicked: manage the booking or cancel it. Only the
 * constants the booking details screen passes.
 */
enum class EditBookingCta {
    MANAGE,
    CANCEL,
}
