/*
 * Wraps a list of age-band counts and takes equality, hash and text form from that list, so
 * summaries with equal lists are equal.
 */
package unnamed

class TravellerSummary(val ageBandCounts: ArrayList<*>) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TravellerSummary && ageBandCounts == other.ageBandCounts)
    }

    override fun hashCode(): Int {
        return ageBandCounts.hashCode()
    }

    override fun toString(): String {
        return "TravellerSummary(ageBandCounts=$ageBandCounts)"
    }
}
