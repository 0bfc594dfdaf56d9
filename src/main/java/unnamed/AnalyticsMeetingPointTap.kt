/*
 * Analytics event labelled vi_meeting_point_tap whose only parameter is the address type's
 * analytics name. Equality, hashing and toString depend on addressType alone.
 */
package unnamed

class AnalyticsMeetingPointTap(val addressType: LocationType) : AnalyticsEvent() {
    override val label: String
        get() = "vi_meeting_point_tap"

    /**
     * Ignores name, flavor and paramsType, so every call yields the same single-entry map for a
     * given addressType.
     */
    override fun emptyMapFor(name: String?, flavor: AnalyticsContext?, paramsType: ParamsType): Map<String, Any> =
        mapOf("address_type" to addressType.analyticsName)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsMeetingPointTap) return false

        if (addressType != other.addressType) return false

        return true
    }

    override fun hashCode(): Int {
        return addressType.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("AnalyticsMeetingPointTap")
        builder.append("(addressType=").append(addressType)
        builder.append(')')
        return builder.toString()
    }
}
