/*
 * An analytics event for seven push opt-in flags, each unset (null) by default. Every flag is sent
 * under its snake_case key even when it is null, and the event's label is vi_push_opt_in.
 */
package unnamed

data class AnalyticsPushOptIn(
    val booking: Boolean? = null,
    val tourActivity: Boolean? = null,
    val reviews: Boolean? = null,
    val location: Boolean? = null,
    val promotions: Boolean? = null,
    val inspiration: Boolean? = null,
    val all: Boolean? = null
) : AnalyticsEvent() {

    override fun emptyMapFor(screen: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf(
            "booking" to booking,
            "tour_activity" to tourActivity,
            "reviews" to reviews,
            "location" to location,
            "promotions" to promotions,
            "inspiration" to inspiration,
            "all" to all
        )

    override val label: String get() = "vi_push_opt_in"
}
