/*
 * Identifies an attraction by its id alone, since equality and hash both use only attractionId.
 */
package unnamed

class Attraction2(
    val attractionId: String
) : ContentTarget() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attraction2) return false

        if (attractionId != other.attractionId) return false

        return true
    }

    override fun hashCode(): Int = attractionId.hashCode()

    /**
     * The printed name is Attraction, not Attraction2.
     */
    override fun toString(): String = "Attraction(attractionId=$attractionId)"
}
