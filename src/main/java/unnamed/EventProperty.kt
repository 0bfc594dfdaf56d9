package unnamed

/**
 * What an event of the second analytics API (MultiRoleHolder.trackAnalyticsEventV2) is about:
 * the parameters sent with the event.
 */
interface EventProperty {
    val params: Map<String, Any?>
}
