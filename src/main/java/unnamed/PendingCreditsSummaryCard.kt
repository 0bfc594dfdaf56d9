/*
 * Summary card content for pending reward credits. Each override opens and closes its own replace
 * group on the given Composer and returns one value. amountText returns the amount from the
 * constructor, and statusColor reads the pending color from the theme. The other overrides return
 * constants: no secondary text, a fixed automation id, and the pending status string resource. The
 * composer must be non-null, since each method casts it to Composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer

class PendingCreditsSummaryCard(
    val amount: String,
) : RewardStatusSummaryCardContent() {
    override fun amountText(composer: Composer?): String {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(251583073)
        composerImpl.endReplaceGroup()
        return amount
    }

    override fun automationId(composer: Composer?): String {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(1866867099)
        composerImpl.endReplaceGroup()
        return "placeholder_PendingCreditsSummaryCard"
    }

    override fun secondaryText(composer: Composer?): String? {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(-23291080)
        composerImpl.endReplaceGroup()
        return null
    }

    override fun statusColor(composer: Composer?): Long {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(85494938)
        // The theme is read between start and end so the composition-local read belongs to this
        // group.
        val color = (composerImpl.consume(LocalTheme.colorsLocal) as ThemeColors).pendingStatusColor()
        composerImpl.endReplaceGroup()
        return color
    }

    override fun statusLabelRes(composer: Composer?): Int {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(1980309175)
        composerImpl.endReplaceGroup()
        return R.string.velvizo_rewards_summary_status_pending
    }
}
