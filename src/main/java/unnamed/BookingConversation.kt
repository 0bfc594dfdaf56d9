package unnamed

/** ConversationAdapter's name for the booking-conversation fragment that ConversationData holds. */
typealias BookingConversation = OnBookingConversation
