/*
 * Describes an upcoming-booking view analytics event identified only by its itinerary IDs, which
 * drive its parameters, equality and hash.
 */
package unnamed

class AnalyticsViewUpcomingBookings(val itineraryIds: ArrayList<String>) : AnalyticsEvent() {

    override val label: String get() {
        return "vi_upcoming_booking_view"
    }

    /**
     * For IDs A and B, other param types receive transaction_id_1 = A and transaction_id_2 = B; an
     * empty list yields an empty map.
     */
    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        // The data stream gets the whole list under a single key.
        if (paramsType == ParamsType.DATA_STREAM) {
            return mapOf("transaction_ids" to itineraryIds)
        }
        // One numbered key per itinerary, starting at 1.
        return itineraryIds.mapIndexed { index, itineraryId -> "transaction_id_${index + 1}" to itineraryId }.toMap()
    }

    override fun toString(): String {
        return "AnalyticsViewUpcomingBookings(itineraryIds=$itineraryIds)"
    }

    override fun hashCode(): Int {
        return itineraryIds.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AnalyticsViewUpcomingBookings) {
            return false
        }
        return itineraryIds == other.itineraryIds
    }
}
