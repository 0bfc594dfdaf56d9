/*
 * Analytics event carrying transactionId, currentPax and itemId under a fixed label. emptyMapFor
 * turns the three fields into the event's parameter map, and equals, hashCode and toString cover
 * those same three fields.
 */
package unnamed

class AnalyticsAddTravellerCtaTap(
    val transactionId: String,
    val currentPax: Int,
    val itemId: String
) : ComposeUiUtils2() {
    override val label: String get() = LABEL

    /**
     * Ignores name, context and paramsType, so the map always has the same three keys, e.g.
     * transaction_id, current_pax = 2 and item_id.
     */
    override fun emptyMapFor(
        name: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, *> = emptyMap<String, Any?>().plus(
        mapOf(
            "transaction_id" to transactionId,
            "current_pax" to currentPax,
            "item_id" to itemId
        )
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsAddTravellerCtaTap) return false
        if (transactionId != other.transactionId) return false
        if (currentPax != other.currentPax) return false
        if (itemId != other.itemId) return false
        return true
    }

    /**
     * currentPax goes in as its plain Int value; the two strings go in through their hash codes.
     */
    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        result = 31 * result + currentPax
        result = 31 * result + itemId.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnalyticsAddTravellerCtaTap(transactionId=$transactionId, currentPax=$currentPax, itemId=$itemId)"
    }

    companion object {
        private const val LABEL = "vi_add_traveller_cta_tap"
    }
}
