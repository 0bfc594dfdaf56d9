/*
 * Wraps an id; toString labels it BookingItinerary rather than BookingItinerary3.
 */
package unnamed

data class BookingItinerary3(val id: String) {
    override fun toString(): String {
        return "BookingItinerary(id=$id)"
    }
}
