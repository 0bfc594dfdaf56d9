package unnamed

/**
 * An expandable item of the booking vouchers screen's expandable section (ExpandableItemsSection),
 * such as [HowToUseVouchers]. No caller reads an item through this type, so it declares no members.
 */
abstract class BookingVouchersItem
