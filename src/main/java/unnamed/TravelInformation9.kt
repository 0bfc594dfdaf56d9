/*
 * Wraps a single departure time. Equality and hash follow that value, and the text form prints the
 * name "TravelInformation".
 */
package unnamed

public class TravelInformation9(
    public val departureDateTime: DepartureDateTime6
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelInformation9) return false
        if (departureDateTime != other.departureDateTime) return false
        return true
    }

    override fun hashCode(): Int {
        return departureDateTime.hashCode()
    }

    override fun toString(): String {
        return "TravelInformation(departureDateTime=$departureDateTime)"
    }
}
