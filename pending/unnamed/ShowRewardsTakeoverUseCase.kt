package unnamed

import com.velvizo.android.common.Money
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The rewards balance to show in the rewards takeover, set when the user has one; the takeover is
 * shown once for it.
 */
class ShowRewardsTakeoverUseCase {
    val rewardsBalance = MutableStateFlow<Money?>(null)

    /** The balance to show, or null; taking it clears it. */
    fun getRewardsBalance(): Money? = rewardsBalance.getAndUpdateNull()

    private fun MutableStateFlow<Money?>.getAndUpdateNull(): Money? {
        while (true) {
            val current = value
            if (compareAndSet(current, null)) return current
        }
    }
}
