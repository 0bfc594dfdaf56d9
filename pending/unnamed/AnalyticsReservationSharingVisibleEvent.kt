/*
 * Carries a transaction id, traveller count, booker flag and state as an analytics event under a
 * fixed label, and turns them into a parameter map with snake-case keys. The three arguments of
 * emptyMapFor are ignored, so the map depends only on the constructor values, and equals and
 * hashCode compare those same four values.
 */
package unnamed

class AnalyticsReservationSharingVisibleEvent(
    val transactionId: String?,
    val travellerCount: Int?,
    val isBooker: Boolean?,
    val state: k4a?,
) : AnalyticsEvent() {

    override val label = "vi_reservation_sharing_visible"

    override fun emptyMapFor(
        analyticsDisplayName: String?,
        eventLabels: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> {
        // Null fields stay in the map as null entries rather than being dropped, and state
        // contributes only its analyticsName, or null when state itself is null.
        return mapOf(
            "transaction_id" to transactionId,
            "traveller_count" to travellerCount,
            "is_booker" to isBooker,
            "state" to state?.analyticsName,
        )
    }

    override fun toString(): String {
        return "AnalyticsReservationSharingVisible(transactionId=$transactionId, travellerCount=$travellerCount, isBooker=$isBooker, state=$state)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsReservationSharingVisibleEvent) return false

        if (transactionId != other.transactionId) return false
        if (travellerCount != other.travellerCount) return false
        if (isBooker != other.isBooker) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the usual multiply-by-31 step, with null counting as 0, so
        // events that are equal under equals always hash alike.
        var result = transactionId?.hashCode() ?: 0
        result = 31 * result + (travellerCount?.hashCode() ?: 0)
        result = 31 * result + (isBooker?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }
}
