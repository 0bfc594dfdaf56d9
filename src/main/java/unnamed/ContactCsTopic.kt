package unnamed

/**
 * The topics a contact option covers: the tour operator answers pick-up and activity questions,
 * Velvizo support booking management and payment.
 */
enum class ContactCsTopic {
    PICK_UP_DETAILS,
    ACTIVITY_DETAILS,
    BOOKING_MANAGEMENT,
    PAYMENT_DETAILS
}
