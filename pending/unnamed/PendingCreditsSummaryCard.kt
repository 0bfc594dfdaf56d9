package unnamed

import com.velvizo.mobile.android.R

class PendingCreditsSummaryCard(
    val amount: String,
) : RewardStatusSummaryCardContent() {
    override fun amountText(composer: lk4?): String {
        // Throws unless the composer is an sk4. Every override here makes the same cast.
        val composerImpl = composer as sk4
        composerImpl.Z(251583073)
        composerImpl.q(false)
        // The amount is returned as given, with no formatting here.
        return amount
    }

    override fun automationId(composer: lk4?): String {
        val composerImpl = composer as sk4
        composerImpl.Z(1866867099)
        composerImpl.q(false)
        // A fixed id, the same for every instance whatever the amount.
        return "placeholder_PendingCreditsSummaryCard"
    }

    override fun secondaryText(composer: lk4?): String? {
        val composerImpl = composer as sk4
        composerImpl.Z(-23291080)
        composerImpl.q(false)
        // This card never shows a secondary line.
        return null
    }

    override fun statusColor(composer: lk4?): Long {
        val composerImpl = composer as sk4
        composerImpl.Z(85494938)
        // This is the only override that reads the theme, and it does so between the Z and q
        // calls.
        val color = (composerImpl.k(LocalTheme.colorsLocal) as ThemeColors).pendingStatusColor()
        composerImpl.q(false)
        return color
    }

    override fun statusLabelRes(composer: lk4?): Int {
        val composerImpl = composer as sk4
        composerImpl.Z(1980309175)
        composerImpl.q(false)
        return R.string.velvizo_rewards_summary_status_pending
    }
}
