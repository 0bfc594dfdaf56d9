package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.common.Money

class RewardsTakeoverViewModel(
    private val trackingUseCase: HowToEarnRewardsService,
    private val webUrlProvider: HowToEarnRewardsService,
    private val showRewardsTakeoverUseCase: ShowRewardsTakeoverUseCase,
    savedStateHandle: SavedStateHandle,
) : wgk() {

    /**
     * Null when the saved state has no "rewardBalance" entry; it is read once, at construction.
     */
    val rewardBalance = savedStateHandle.get<Money?>("rewardBalance")
    private val _events: voh = woh.b(0, 7, null)
    val events = _events
}
