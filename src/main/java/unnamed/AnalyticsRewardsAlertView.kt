/*
 * Describes an analytics event for a viewed rewards alert, carrying the credits issued, their
 * currency and whether they are available from today. The parameter map ignores all its arguments
 * and returns these three values under fixed keys.
 */
package unnamed

class AnalyticsRewardsAlertView(
    val creditsIssued: Double,
    val creditsCurrency: String,
    val availableFromToday: Boolean,
) : AnalyticsEvent2() {
    override val label: String
        get() = "vi_rewards_alert_view"

    override fun emptyMapFor(
        name: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any> =
        mapOf(
            "credits_issued" to creditsIssued,
            "credits_currency" to creditsCurrency,
            "available_from_today" to availableFromToday,
        )

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsRewardsAlertView) return false
        // compareTo rather than == makes NaN equal to NaN and 0.0 differ from -0.0, matching
        // Double.hashCode, so equal events always hash alike.
        if (creditsIssued.compareTo(other.creditsIssued) != 0) return false
        if (creditsCurrency != other.creditsCurrency) return false
        return availableFromToday == other.availableFromToday
    }

    override fun hashCode(): Int {
        var result = creditsIssued.hashCode()
        result = 31 * result + creditsCurrency.hashCode()
        result = 31 * result + availableFromToday.hashCode()
        return result
    }

    override fun toString(): String =
        "AnalyticsRewardsAlertView(" +
            "creditsIssued=$creditsIssued, " +
            "creditsCurrency=$creditsCurrency, " +
            "availableFromToday=$availableFromToday" +
            ")"
}
