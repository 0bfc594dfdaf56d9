package unnamed

/**
 * The reservation sharing use case of the booking details (ComposeBookingDetailsViewModel): the
 * preferences that record, per booking, that the reservation sharing takeover was shown, and the
 * reservation sharing network provider ([primary], as TravelCompanionRequestLambda reads it) that
 * removes a travel companion (RequestSendLambda's removal).
 */
class ReservationSharingUseCase(val preferences: ReservationSharingPreferences, val primary: ReservationSharingProviderHolder)
