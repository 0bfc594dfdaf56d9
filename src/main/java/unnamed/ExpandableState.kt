package unnamed

/**
 * The expand state of the vouchers screen's where-to-redeem section (ExpandableItemsSection): the
 * header flips [isExpanded] in place and the controller rebuilds. The map snapshot shows only when
 * the app is online (the snapshot is fetched); offline a placeholder stands in its place.
 */
class ExpandableState(
    val isMapVisible: Boolean,
    val data: BookingVouchersViewData,
) {
    // chosen: not shown in the code (the section starts collapsed)
    var isExpanded: Boolean = false
}
