/*
 * Holds the data for the reservation sharing section of a booking. This covers the travel
 * companion list and its limit, the rollout and ownership flags, and the click callbacks. It is
 * tagged with the RESERVATION_SHARING tracking section by default.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class ReservationSharingItem(
    val title: UiText.StringResource,
    val travelCompanions: ReadOnlyValueList<*>,
    val maxTravelCompanions: Int,
    val isReservationSharingRolloutEnabled: Boolean,
    val isBookingOwner: Boolean = false,
    val canShareWithTravelCompanions: Boolean = false,
    val onReservationSharingActionClick: () -> Unit,
    val onTravelCompanionClick: (companionId: Int) -> Unit = {},
    override val nextBestActionData: NextBestActionBannerData? = null,
    override val trackingSection: TrackingSection = TrackingSection.RESERVATION_SHARING
) : BookingSectionItem() {

    // The text starts with "ReservationSharing(" rather than the class name, and it includes the
    // callbacks. The generated equals and hashCode also compare both callback fields.
    override fun toString(): String {
        return "ReservationSharing(title=" + title + ", travelCompanions=" + travelCompanions +
            ", maxTravelCompanions=" + maxTravelCompanions +
            ", isReservationSharingRolloutEnabled=" + isReservationSharingRolloutEnabled +
            ", isBookingOwner=" + isBookingOwner +
            ", canShareWithTravelCompanions=" + canShareWithTravelCompanions +
            ", onReservationSharingActionClick=" + onReservationSharingActionClick +
            ", onTravelCompanionClick=" + onTravelCompanionClick +
            ", nextBestActionData=" + nextBestActionData +
            ", trackingSection=" + trackingSection + ")"
    }
}
