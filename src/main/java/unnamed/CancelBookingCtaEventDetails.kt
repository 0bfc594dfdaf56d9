/*
 * Holds the details of a cancel-booking event and exposes them through getValueMap as snake_case
 * keys, with nativeFlag published as "native". The hashCode and toString overrides account for a
 * sixth, always-null reason index to match the reason_index key.
 */
package unnamed

data class CancelBookingCtaEventDetails(
    val bookingStatus: String?,
    val freeCancellation: Boolean?,
    val nativeFlag: Boolean?,
    val reason: String?,
    val reasonId: String?
) : ValueMapProvider {
    override fun getValueMap(): Map<String, Any?> {
        return buildMap<String, Any?> {
            put("booking_status", bookingStatus)
            put("free_cancellation", freeCancellation)
            put("reason", reason)
            put("native", nativeFlag)
            put("reason_id", reasonId)
            put("reason_index", null) // always null
        }
    }

    /**
     * Fields are combined in constructor order with factor 31, and a null counts as 0.
     */
    override fun hashCode(): Int {
        var result = bookingStatus?.hashCode() ?: 0
        result = result * 31 + (freeCancellation?.hashCode() ?: 0)
        result = result * 31 + (nativeFlag?.hashCode() ?: 0)
        result = result * 31 + (reason?.hashCode() ?: 0)
        result = result * 31 + (reasonId?.hashCode() ?: 0)
        // the always-null reason index adds 0
        return result * 31
    }

    override fun toString(): String {
        return "CancelBookingCtaEventDetails(bookingStatus=" + bookingStatus +
            ", freeCancellation=" + freeCancellation +
            ", native=" + nativeFlag +
            ", reason=" + reason +
            ", reasonId=" + reasonId +
            ", reasonIndex=null)"
    }
}
