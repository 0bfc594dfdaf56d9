/*
 * Describes an external-app analytics event by entity type, event and an optional uid. It is
 * reported under one fixed label with those three as its parameters.
 */
package unnamed

class AnalyticsExternalAppEvent(
    val type: AnalyticsEntityType,
    val event: AnalyticsEntityEvent,
    val uid: String?
) : AnalyticsEvent2() {
    override val label: String
        get() = "vi_external_app_event"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsExternalAppEvent) return false

        // Type and event are compared by reference and uid by value, so two events with null uids
        // match on type and event alone.
        if (type !== other.type) return false
        if (event !== other.event) return false
        if (uid != other.uid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + event.hashCode()
        result = 31 * result + (uid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnalyticsExternalAppEvent(type=$type, event=$event, uid=$uid)"
    }

    /**
     * The three arguments are ignored. The uid key is always present, mapped to null when there is
     * no uid.
     */
    override fun emptyMapFor(
        method: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, String?> {
        return mapOf(
            "type" to type.analyticsName,
            "event" to event.analyticsName,
            "uid" to uid
        )
    }
}
