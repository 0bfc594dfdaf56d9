package unnamed

import androidx.compose.runtime.Composer

/**
 * What a rewards summary card shows for one credit status: the amount, its status label and
 * colour, an optional second line and the test id. Each value is read inside composition.
 */
abstract class RewardStatusSummaryCardContent {
    abstract fun amountText(composer: Composer?): String

    abstract fun automationId(composer: Composer?): String

    abstract fun secondaryText(composer: Composer?): String?

    abstract fun statusColor(composer: Composer?): Long

    abstract fun statusLabelRes(composer: Composer?): Int
}
