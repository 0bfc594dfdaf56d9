package unnamed

/** The data of UnreadConversationsQuery (`{ unreadConversations }`): null when the field is absent. */
data class UnreadConversationsData(val unreadConversations: Int?) : AmendBookingOptionsDataContract {
    /** Printed as Data, the operation's data type. */
    override fun toString(): String = "Data(unreadConversations=$unreadConversations)"
}
