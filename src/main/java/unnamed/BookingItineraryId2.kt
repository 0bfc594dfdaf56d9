/*
 * Wraps an id string as a value type whose equality and hash code depend on id alone.
 */
package unnamed

class BookingItineraryId2(val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingItineraryId2) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "BookingItinerary(id=$id)"
}
