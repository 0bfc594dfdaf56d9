/*
 * Pairs a traveller summary with a mutable list of traveller fragments.
 */
package unnamed

data class TravellerInfo3(
    val summary: Summary,
    val travellers: ArrayList<TravellerFragment>
)
