/*
 * Wraps a list of age-band counts with value equality. Two summaries are equal when their lists
 * hold equal elements in the same order, and the hash is the list's hash.
 */
package unnamed

import unnamed.AgeBandCount3 as AgeBandCount

public class AgeBandSummary(
	public val ageBandCounts: ArrayList<AgeBandCount>,
) {
	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AgeBandSummary) return false
		
		if (ageBandCounts != other.ageBandCounts) return false
		
		return true
	}
	
	public override fun hashCode(): Int = ageBandCounts.hashCode()
	public override fun toString(): String = "Summary(ageBandCounts=$ageBandCounts)"
}
