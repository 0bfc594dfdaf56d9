/*
 * Wraps one of two receivers as a no-argument function: variant 0 finishes a WhitelistActivity,
 * and any other variant tracks the ContactTourOperator screen through a ConversationViewModel2's
 * analytics.
 */
package unnamed

import com.velvizo.android.debugpanel.whitelist.ui.WhitelistActivity

class FinishActivityRef(
    private val variant: Int,
    private val receiver: Any,
) : () -> Unit {
    constructor(activity: WhitelistActivity) : this(0, activity)
    constructor(viewModel: ConversationViewModel2) : this(1, viewModel)

    override fun invoke() {
        when (variant) {
            0 -> (receiver as WhitelistActivity).finish()
            else -> (receiver as ConversationViewModel2).analytics.trackScreen(AnalyticsScreenType.ContactTourOperator)
        }
    }
}
