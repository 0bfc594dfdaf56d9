package unnamed

import com.velvizo.android.common.Money
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * The rewards balance to show in the rewards takeover, set when the user has one; the takeover is
 * shown once for it.
 */
class ShowRewardsTakeoverUseCase {
    val rewardsBalance = MutableStateFlow<Money?>(null)

    /** The balance to show, or null; taking it clears it. */
    fun getRewardsBalance(): Money? = rewardsBalance.getAndUpdate { null }
}
