package unnamed

/**
 * The default photo is required; ticket details may be null.
 */
data class Product(
    val defaultPhoto: ProductPhoto,
    val ticketDetails: TicketDetails?,
)
