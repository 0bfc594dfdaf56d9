/*
 * Describes a drawer-open analytics event labelled vi_drawer_open whose parameters come from its
 * four fields, with value equality written out by hand.
 */
package unnamed

internal class AnalyticsDrawerOpen(
    val drawer: AnalyticsContext?,
    val transactionId: String? = null,
    val bookingStatus: String? = null,
    val itemId: String? = null,
) : ComposeUiUtils2() {

    override val label: String
        get() = "vi_drawer_open"

    override fun emptyMapFor(
        source: String?,
        analytics: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> {
        // The parameters ignore source, analytics and paramsType; null fields stay in the map as
        // null values rather than being dropped.
        return mapOf(
            "drawer_name" to drawer?.analyticsName,
            "transaction_id" to transactionId,
            "booking_status" to bookingStatus,
            "item_id" to itemId,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsDrawerOpen) return false

        if (drawer != other.drawer) return false
        if (transactionId != other.transactionId) return false
        if (bookingStatus != other.bookingStatus) return false
        if (itemId != other.itemId) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, with null counting as 0, so equal events
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = drawer?.hashCode() ?: 0
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (bookingStatus?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnalyticsDrawerOpen(drawerName=$drawer, transactionId=$transactionId, bookingStatus=$bookingStatus, itemId=$itemId)"
    }
}
