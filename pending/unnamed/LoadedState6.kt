/*
 * Wraps loaded booking ticket details in a state whose equality, hash and text all come from data
 * alone, so two instances holding equal data compare equal.
 */
package unnamed

class LoadedState6(
    val data: BookingTicketDetailsViewData,
) : Class() {
    override fun equals(other: Any?): Boolean {
        // When comparing to itself, always return true "instantly"
        if (this === other) {
            return true
        }
        if (other !is LoadedState6) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash uses only data, matching equals, so equal states land in the same hash bucket.
        val result = data.hashCode()
        return result
    }

    override fun toString(): String {
        return "Loaded(data=$data)"
    }
}
