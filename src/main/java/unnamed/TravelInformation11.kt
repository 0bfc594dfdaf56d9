/*
 * Wraps a departure date and time with value equality, so two instances match when their departure
 * values are equal.
 */
package unnamed

public class TravelInformation11(
    public val departureDateTime: DepartureDateTime10
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelInformation11) return false

        if (departureDateTime != other.departureDateTime) return false

        return true
    }

    public override fun hashCode(): Int {
        return departureDateTime.hashCode()
    }

    public override fun toString(): String {
        // The text prints "TravelInformation" without the numeric suffix of the class name.
        return "TravelInformation(departureDateTime=$departureDateTime)"
    }
}
