/*
 * Analytics event for a rewards takeover being viewed. It carries the credit total and currency as
 * event parameters and compares by value.
 */
package unnamed

class AnalyticsRewardsTakeoverViewEvent(
    val creditsAvailableTotal: Double,
    val creditsCurrency: String
) : AnalyticsEvent() {
    override val label: String
        get() = "vi_rewards_takeover_view"

    /**
     * All three arguments are ignored, and the same two-key map is returned every time.
     */
    override fun emptyMapFor(eventName: String?, context: AnalyticsContext?, type: ParamsType): Map<String, Any?> {
        return mapOf(
            "credits_available_total" to creditsAvailableTotal,
            "credits_currency" to creditsCurrency
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AnalyticsRewardsTakeoverViewEvent) {
            return false
        }
        val event = other as AnalyticsRewardsTakeoverViewEvent?
        return creditsAvailableTotal.compareTo(event!!.creditsAvailableTotal) == 0 &&
                creditsCurrency == event.creditsCurrency
    }

    override fun toString(): String {
        return "AnalyticsRewardsTakeoverView(creditsAvailableTotal=$creditsAvailableTotal, creditsCurrency=$creditsCurrency)"
    }

    override fun hashCode(): Int {
        // Double's hash comes from its bits, so it agrees with the compareTo equality above. Both
        // fields go in as 31·hash(total) + hash(currency).
        return java.lang.Double.valueOf(creditsAvailableTotal).hashCode() * 31 + creditsCurrency.hashCode()
    }
}
