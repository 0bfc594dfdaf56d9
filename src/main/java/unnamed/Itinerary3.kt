/*
 * Pairs a GraphQL __typename with itinerary duration attributes under value equality, and prints
 * itself as Itinerary(...).
 */
package unnamed

class Itinerary3(@get:JvmName("getTypename") val typename: String, val itineraryDurationAttributes: ItineraryDurationAttributes) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Itinerary3) {
            return false
        }

        val that = other
        if (typename != that.typename) {
            return false
        }

        if (itineraryDurationAttributes != that.itineraryDurationAttributes) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The typename hash is multiplied by 31 and the attributes hash is added. For example,
        // hashes 2 and 5 give 2*31+5 = 67.
        return itineraryDurationAttributes.hashCode() + typename.hashCode() * 31
    }

    override fun toString(): String {
        return "Itinerary(__typename=" + typename + ", itineraryDurationAttributes=" + itineraryDurationAttributes + ")"
    }
}
