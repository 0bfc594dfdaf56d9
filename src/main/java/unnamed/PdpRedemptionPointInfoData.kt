package unnamed

/**
 * Feed item of type REDEMPTION_POINT_INFO. Entries in points may be null.
 */
data class PdpRedemptionPointInfoData(val points: List<PdpRedemptionPoint?>) : PdpFeedItem(FeedItemType.REDEMPTION_POINT_INFO)

/** A redemption point as the product page's response gives it (PdpResponse.vouchersRedemptionLocations.points). */
typealias PdpRedemptionPoint = VoucherRedemptionPointValue
