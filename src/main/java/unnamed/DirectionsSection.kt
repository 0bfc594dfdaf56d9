/*
 * Describes the directions part of a booking's details: a title resource, optional map data, a
 * list of overview items, a callback that receives the map data when the map is clicked, and
 * optional banner data. The tracking section is always LOGISTICS and the additional info is always
 * null. equals, hashCode and toString include both of these fixed values along with the
 * constructor values.
 */
package unnamed

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.uicomponentscompose.util.UiText

public class DirectionsSection(
    public val title: UiText.StringResource,
    public val logisticsMapData: LogisticsMapData?,
    public val items: OverviewItemList<*>,
    public val onMapClick: Function1<LogisticsMapData?, Unit>,
    public override val nextBestActionData: NextBestActionBannerData?,
    // Not used by the constructor
    defaultsMask: Int
): BookingSectionItem() {
    /** The five values ComposeBookingDetailsViewModel passes (LogisticsSection); defaultsMask is unused. */
    public constructor(
        title: UiText.StringResource,
        logisticsMapData: LogisticsMapData?,
        items: OverviewItemList<*>,
        onMapClick: Function1<LogisticsMapData?, Unit>,
        nextBestActionData: NextBestActionBannerData?,
    ) : this(title, logisticsMapData, items, onMapClick, nextBestActionData, 0)

    /**
     * Set to null on every instance and never reassigned, so it never makes two sections differ in
     * equals and always adds 0 in hashCode.
     */
    public val additionalInfo: BookingDetailsAdditionalInfoData? = null

    /**
     * Returns the same enum constant on every call, whatever the constructor values are.
     */
    public override val trackingSection: TrackingSectionType
        get() = TrackingSectionType.LOGISTICS

    /**
     * onMapClick is compared with ==, so two sections with equal data but different callback
     * objects are unequal unless the callback's own equals treats them as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectionsSection) return false
        return title == other.title &&
            logisticsMapData == other.logisticsMapData &&
            items == other.items &&
            onMapClick == other.onMapClick &&
            additionalInfo == other.additionalInfo &&
            nextBestActionData == other.nextBestActionData &&
            trackingSection == other.trackingSection
    }

    /**
     * Uses the same fields in the same order as equals, multiplying by 31 at each step. The two
     * nullable fields add 0 when null, so additionalInfo always adds 0.
     */
    override fun hashCode(): Int {
        var hash: Int = title.hashCode()
        hash = ((31 * hash) + (logisticsMapData?.hashCode() ?: 0))
        hash = ((31 * hash) + items.hashCode())
        hash = ((31 * hash) + onMapClick.hashCode())
        hash = ((31 * hash) + (additionalInfo?.hashCode() ?: 0))
        hash = ((31 * hash) + (nextBestActionData?.hashCode() ?: 0))
        return ((31 * hash) + trackingSection.hashCode())
    }

    /**
     * The text starts with "Directions(" rather than the class name.
     */
    override fun toString(): String =
        "Directions(title=" + title + ", logisticsMapData=" + logisticsMapData + ", items=" + items +
            ", onMapClick=" + onMapClick + ", additionalInfo=" + additionalInfo +
            ", nextBestActionData=" + nextBestActionData + ", trackingSection=" + trackingSection + ")"
}
