/*
 * Models one tap on a call to action as an analytics event. Its label is always the fixed
 * "vi_cta_tap" name, and emptyMapFor turns the constructor values into named parameters. equals,
 * hashCode and toString all cover the same seven constructor properties, so two events built from
 * equal values compare and hash alike.
 */
package unnamed

class AnalyticsCtaTapEvent @JvmOverloads constructor(
    val cta: AnalyticsCta,
    val ctaIndex: Int = 0,
    val drawerName: AnalyticsContext? = null,
    val itemId: String? = null,
    val geoId: Int? = null,
    val transactionId: String? = null,
    val details: ValueMapProvider? = null
) : ComposeUiUtils2() {

    private val eventName: String = "vi_cta_tap"

    override val label: String get() = eventName

    /**
     * The parentId, ctx and paramsType arguments are not read. Details entries are added after the
     * base entries, so a details key such as "item_id" replaces the base value, and null details
     * add nothing.
     */
    override fun emptyMapFor(parentId: String?, ctx: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        val base = mapOf<String, Any?>(
            "cta_name" to this.cta.analyticsName,
            "cta_index" to this.ctaIndex,
            "drawer_name" to this.drawerName?.analyticsName,
            "item_id" to this.itemId,
            "geo_id" to this.geoId,
            "transaction_id" to this.transactionId
        )
        @Suppress("UNCHECKED_CAST")
        val additional = (this.details?.getValueMap() as Map<String, Any?>?) ?: emptyMap()
        return base + additional
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsCtaTapEvent) return false

        if (cta != other.cta) return false
        if (ctaIndex != other.ctaIndex) return false
        if (drawerName != other.drawerName) return false
        if (itemId != other.itemId) return false
        if (geoId != other.geoId) return false
        if (transactionId != other.transactionId) return false
        if (details != other.details) return false

        return true
    }

    /**
     * Each property is folded in with the usual 31 multiplier, and a null property contributes 0,
     * which keeps this in step with equals.
     */
    override fun hashCode(): Int {
        var h = cta.hashCode()
        h = h * 31 + ctaIndex
        h = h * 31 + (drawerName?.hashCode() ?: 0)
        h = h * 31 + (itemId?.hashCode() ?: 0)
        h = h * 31 + (geoId?.hashCode() ?: 0)
        h = h * 31 + (transactionId?.hashCode() ?: 0)
        h = h * 31 + (details?.hashCode() ?: 0)
        return h
    }

    override fun toString(): String {
        return "AnalyticsCtaTapEvent(" +
                "cta=$cta, " +
                "ctaIndex=$ctaIndex, " +
                "drawerName=$drawerName, " +
                "itemId=$itemId, " +
                "geoId=$geoId, " +
                "transactionId=$transactionId, " +
                "details=$details" +
                ')'
    }
}
