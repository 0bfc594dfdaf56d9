/*
 * Immutable view data: traveller list plus editing, online and web-only flags.
 */
package unnamed

data class MmbHubTravellersViewData(
    val travellers: List<@JvmSuppressWildcards TravellerData>,
    val infoChangeAllowed : Boolean,
    val paxAmendAllowed : Boolean,
    val isOnline: Boolean,
    val editableOnWebOnly: Boolean
)
