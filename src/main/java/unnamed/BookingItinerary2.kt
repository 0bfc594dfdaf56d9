/*
 * A value holder whose equality and hash depend only on id.
 */
package unnamed

class BookingItinerary2(
    val id: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingItinerary2) return false
        if (this.id != other.id) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode()

    /**
     * The printed name is BookingItinerary, without the 2, so the text differs from the class
     * name.
     */
    override fun toString(): String = buildString {
        append("BookingItinerary")
        append("(")
        append("id=")
        append(this@BookingItinerary2.id)
        append(")")
    }
}
