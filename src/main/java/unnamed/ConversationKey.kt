package unnamed

/** The event by which MmbHubViewModel (CoroutineStep kind 4) opens the booking's native conversation. */
data class ConversationKey(val bookingId: String)
