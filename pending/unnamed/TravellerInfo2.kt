/*
 * Pairs an age-band summary with the travellers; toString labels them TravellerInfo.
 */
package unnamed

data class TravellerInfo2(
    val summary: AgeBandCountsData,
    val travellers: ArrayList<TravellerData>
) {
    override fun toString(): String = "TravellerInfo(summary=$summary, travellers=$travellers)"
}
