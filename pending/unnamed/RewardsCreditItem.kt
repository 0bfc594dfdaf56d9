/*
 * Supplies the display values for one reward-credit row in the rewards list. Each getter picks its
 * color, text resource, icon or status by branching on kind. Kind 1 is the only value that gets
 * highlight styling, a pending icon and a status caption. Kind 0 and every other value share the
 * default styling. The @Composable getters read LocalTheme.current, so they must run during
 * composition; getStatus and getAmount need no composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.velvizo.android.common.Money
import com.velvizo.mobile.android.R

// kind: 0 = issued, 1 = pending, any other value = reissued
class RewardsCreditItem(
    val credits: String,
    val caption: String?,
    val valid: String,
    private val amount: Money,
    val kind: Int,
) : RewardsItem() {

    @Composable
    override fun getBackground(): Long {
        return LocalTheme.current.surface
    }

    @Composable
    override fun getBorderColor(): Long {
        val num = this.kind
        // Only kind 1 gets the highlighted border; kind 0 and every other value fall back to the
        // plain border.
        return when (num) {
            0 -> {
                LocalTheme.current.border
            }
            1 -> {
                LocalTheme.current.borderHighlight
            }
            else -> {
                LocalTheme.current.border
            }
        }
    }

    @Composable
    override fun getTextColor(): Long {
        val num = this.kind
        // The text color splits the same way as the border, so text and border stay consistent for
        // each kind.
        return when (num) {
            0 -> {
                LocalTheme.current.text
            }
            1 -> {
                LocalTheme.current.textHighlight
            }
            else -> {
                LocalTheme.current.text
            }
        }
    }

    @Composable
    override fun getBookingReference(): String? = caption

    @Composable
    override fun getBookingReferenceLabel(): Int? = R.string.velvizo_rewards_booking_ref

    @Composable
    override fun getAmountStyle(): AmountStyle = AmountStyle.Default

    /**
     * Puts a plus sign directly before credits, so credits "25" becomes "+25".
     */
    @Composable
    override fun getPrefix(): String = "+" + credits

    override fun getStatus(): RewardStatus {
        val num = this.kind
        // Any kind other than 0 or 1, including negative numbers, maps to REISSUED.
        return when (num) {
            0 -> {
                RewardStatus.ISSUED
            }
            1 -> {
                RewardStatus.PENDING
            }
            else -> {
                RewardStatus.REISSUED
            }
        }
    }

    @Composable
    override fun getIconHolder(): Logger2? {
        val num: Int = this.kind
        // Only pending rows carry an icon, and the null result lets the row show none.
        return when (num) {
            0 -> null
            1 -> RewardIcons.pending
            else -> null
        }
    }

    @Composable
    override fun getTitleResId(): Int {
        val num: Int = this.kind
        // Issued and pending rows share the earned title; only the fallback kinds get the reissued
        // title.
        return when (num) {
            0 -> {
                R.string.velvizo_rewards_you_earned
            }
            1 -> {
                R.string.velvizo_rewards_you_earned
            }
            else -> {
                R.string.velvizo_rewards_reissued_rewards
            }
        }
    }

    @Composable
    override fun getCaptionStatus(): Int? {
        val num: Int = this.kind
        return when (num) {
            0 -> null
            1 -> R.string.velvizo_rewards_summary_status_pending
            else -> null
        }
    }

    @Composable
    override fun getCaptionColor(): ColorValue {
        val num: Int = this.kind
        // Only the fallback kinds use the alternate surface behind the caption; the chosen color
        // is wrapped in ColorValue.
        val color = when (num) {
            0 -> LocalTheme.current.surface
            1 -> LocalTheme.current.surface
            else -> LocalTheme.current.surfaceAlternate
        }
        return ColorValue(color)
    }

    override fun getAmount(): Money = this.amount

    @Composable
    override fun getValidity(): String = this.valid

    @Composable
    override fun getValidityResId(): Int? {
        val num = this.kind
        // The fallback kinds show valid through an expiry-date resource instead of the
        // validity-period resource.
        return when (num) {
            0 -> {
                R.string.velvizo_rewards_valid_period_v2
            }
            1 -> {
                R.string.velvizo_rewards_valid_period_v2
            }
            else -> {
                R.string.orion_account_profile_viatorcredits_expires_date
            }
        }
    }

    @Composable
    override fun getSurfaceColor(): Long {
        val color = LocalTheme.current.surface
        return color
    }
}
