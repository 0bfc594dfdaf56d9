/*
 * Summary card content for available credits. The amount is the card text and the description is
 * its content description, while the color and status string are fixed to the available state.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.velvizo.mobile.android.R

class AvailableCreditsSummaryItem(val amount: String, val description: String?) :
    SummaryCardContent() {
    @get:Composable
    override val automationId: String
        get() = "placeholder_AvailableCreditsSummaryCard"

    @get:Composable
    override val color: Long
        get() = colorsLocal.current.availableStatusColor()

    @get:Composable
    override val contentDescription: String?
        get() = description

    @get:StringRes
    @get:Composable
    override val statusTextResId: Int
        get() = R.string.velvizo_rewards_summary_status_available

    @get:Composable
    override val text: String?
        get() = amount
}
