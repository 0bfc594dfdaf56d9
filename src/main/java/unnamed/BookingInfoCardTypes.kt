package unnamed

/**
 * What the booking info card shows (BookingInfoCardModel.bind): the rejected booking's notice, or
 * a confirmed booking's confirmation and booking numbers (ConfirmationBookingRef, which
 * BookingConfirmationEpoxyController hands to the card).
 */
sealed class BookingInfoCardTypes {
    object Rejected : BookingInfoCardTypes()
}
