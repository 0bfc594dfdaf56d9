package unnamed

/**
 * The default photo is required; ticket details may be null.
 */
data class ProductInfo2(
    val defaultPhoto: ProductPhoto,
    val ticketDetails: TicketDetails?,
)
