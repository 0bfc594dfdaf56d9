package unnamed

/**
 * The `... on BookingItemResult { sharingInfo { travelCompanionInvitationUrl } }` part of the
 * GetTravelCompanionInvitationURL query's booking (Booking6). Both fields are taken as nullable (the
 * schema's nullability is a guess).
 */
data class InvitationBookingItemResult(
    val sharingInfo: InvitationSharingInfo?,
)

/** The booking's travel-companion invitation link, as that query selects it. */
data class InvitationSharingInfo(
    val travelCompanionInvitationUrl: String?,
)
