/*
 * Models one booking section: a title, an item list, and optional extra info, message and call
 * buttons, and banner data. Its tracking section defaults to ACTIVITY_DETAILS.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class ActivityDetails(
    val title: UiText.StringResource,
    val items: OverviewItemList<*>,
    val additionalInfo: BookingDetailsAdditionalInfoData? = null,
    val messageButton: BookingDetailsCtaButtonData? = null,
    val callButton: BookingDetailsCtaButtonData? = null,
    override val nextBestActionData: NextBestActionBannerData? = null,
    override val trackingSection: TrackingSection = TrackingSection.ACTIVITY_DETAILS,
) : BookingSectionItem()
