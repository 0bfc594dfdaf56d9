package unnamed

/** The ticket screen is closed (pop the back stack). */
data object TicketEventClose : TicketEvent()
