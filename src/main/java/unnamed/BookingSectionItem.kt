package unnamed

/**
 * One section of the booking details screen (activity details, directions, payment, reservation
 * sharing ...), with the next-best-action banner it may show and the section it is tracked as.
 */
abstract class BookingSectionItem {
    abstract val nextBestActionData: NextBestActionBannerData?
    abstract val trackingSection: TrackingSection
}
