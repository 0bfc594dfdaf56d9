/*
 * Immutable holder for one DepartureDateTime5, whose equality, hash and text form depend only on
 * that value.
 */
package unnamed

public class TravelInformation8(val departureDateTime : DepartureDateTime5)
{
    override fun equals(other : Any?) : Boolean
    {
        if (this === other)
            return true
        if (other !is TravelInformation8)
            return false
        if (this.departureDateTime != other.departureDateTime)
            return false
        return true
    }
    override fun hashCode() : Int
    {
        return departureDateTime.hashCode()
    }
    override fun toString() : String
    {
        // The text form names the class TravelInformation, without the numeric suffix.
        return "TravelInformation(departureDateTime=$departureDateTime)"
    }
}
