/*
 * Analytics event labelled vi_booking_details_section_visible that reports which booking details
 * section became visible, with its fields sent as parameters.
 */
package unnamed

import kotlin.collections.mapOf

data class AnalyticsBookingDetailsSectionVisible(
    val transactionId: String?,
    val bookingStatus: String?,
    val sectionName: BookingDetailsSection,
    val alertVisible: BookingAlert?,
    val travellerCount: Int?,
    val isBooker: Boolean?,
    val hasInvitesRemaining: Boolean?,
) : AnalyticsEvent() {
    override val label: String
        get() = "vi_booking_details_section_visible"

    /**
     * Returns the same snake_case map whatever the arguments. Null fields go in as null values
     * rather than being dropped. Enums go in as their analyticsName, and a null alert gives null.
     */
    override fun emptyMapFor(
        ver: String?,
        type: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> =
        mapOf(
            "transaction_id" to transactionId,
            "booking_status" to bookingStatus,
            "section_name" to sectionName.analyticsName,
            "alert_visible" to alertVisible?.analyticsName,
            "traveller_count" to travellerCount,
            "is_booker" to isBooker,
            "has_invites_remaining" to hasInvitesRemaining,
        )

    /**
     * Lists every constructor field in declaration order.
     */
    override fun toString(): String =
        "AnalyticsBookingDetailsSectionVisible(" +
            "transactionId=$transactionId, " +
            "bookingStatus=$bookingStatus, " +
            "sectionName=$sectionName, " +
            "alertVisible=$alertVisible, " +
            "travellerCount=$travellerCount, " +
            "isBooker=$isBooker, " +
            "hasInvitesRemaining=$hasInvitesRemaining" +
            ")"
}
