package unnamed

/**
 * The reservation sharing use case of the booking details (ComposeBookingDetailsViewModel): the
 * preferences that record, per booking, that the reservation sharing takeover was shown.
 */
class ReservationSharingUseCase(val preferences: ReservationSharingPreferences)
