package unnamed

/**
 * The tickets screen's contact-the-tour-operator CTA with the native_conversation flag on (the compiled step's
 * kind 14): BookingTicketsFragment opens the booking's conversation with the tour operator.
 */
data class OpenTicketConversation(val bookingId: String) : BookingTicketsViewEvent()
