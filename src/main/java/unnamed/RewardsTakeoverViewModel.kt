package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.common.Money
import kotlinx.coroutines.flow.MutableSharedFlow

class RewardsTakeoverViewModel(
    private val trackingUseCase: HowToEarnRewardsService,
    private val webUrlProvider: HowToEarnRewardsService,
    private val showRewardsTakeoverUseCase: ShowRewardsTakeoverUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Null when the saved state has no "rewardBalance" entry; it is read once, at construction.
     */
    val rewardBalance = savedStateHandle.get<Money?>("rewardBalance")
    private val _events: MutableSharedFlow<Any?> = MutableSharedFlow()
    val events = _events
}
