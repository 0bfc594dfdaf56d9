package unnamed

// ticketDetails { type } of the bookings list's product, as TypeFieldAdapter2 reads it (not the
// booking detail's TicketDetails with its before-you-go notes).
import unnamed.TicketDetails3 as TicketDetails

/**
 * The default photo is required; ticket details may be null.
 */
data class ProductInfo2(
    val defaultPhoto: ProductPhoto,
    val ticketDetails: TicketDetails?,
)
