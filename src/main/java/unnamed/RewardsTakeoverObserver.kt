package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velvizo.android.common.Money
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first

class RewardsTakeoverObserver(
    val rewardsBalanceUseCase: MultiRoleHandler2,
    val loginRepository: AuthService,
    val rewardsTakeoverDisplayRepository: ApplicationAdapter,
    val showRewardsTakeoverUseCase: ShowRewardsTakeoverUseCase,
    dispatchersProvider: DispatchersProvider,
) : LifecycleAwareComponent, DefaultLifecycleObserver {

    /**
     * The supervisor job keeps one failed task from cancelling the other tasks in this scope.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO,
    )

    override fun attach(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Each onStart launches a new task, so repeated starts run the block again.
        val block = SuspendBlock(this, null, 24)
        CoroutineLauncher.launchTask(scope, null, null, block, 3)
    }

    /**
     * The start task (kind 24 of the call form below): for a signed-in user, reads the available
     * rewards balance and hands it to the takeover (ExploreViewModel shows it once, taking it from
     * showRewardsTakeoverUseCase), unless the takeover was shown within its display period.
     */
    suspend fun showRewardsTakeoverIfNeeded() {
        // chosen: not shown in the code (kind 24's body appears in no file; these steps follow the
        // names of the observer's dependencies: login state, balance, display expiry; the displayed
        // date is written here, when the balance is handed on).
        if (!loginRepository.isLoggedIn()) return
        val fetcher = rewardsBalanceUseCase.target as MyCreditsFetcher
        val response = fetcher.creditsNetworkProviderFactory.apolloService.query(MyCreditsQuery(), null).first()
        val balance = response.data?.myCredits?.summary?.availableBalance?.creditMoneyAttributes ?: return
        if (balance.amount <= 0.0) return
        // Shown again only once the display has expired (30 days after the date it was last shown).
        if (!rewardsTakeoverDisplayRepository.isRewardsDisplayExpired()) return
        val prefs = (rewardsTakeoverDisplayRepository.delegate as RewardsTakeoverPrefs).sharedPrefs
        prefs.edit().putLong("rewards_displayed_date", System.currentTimeMillis()).apply()
        showRewardsTakeoverUseCase.rewardsBalance.value = Money(balance.amount, balance.currency.currencyCode)
    }
}

/**
 * The observer's start task in the call form the observer uses (owner, continuation, kind): the
 * block CoroutineLauncher runs with the scope as its receiver. Kind 24 is the only kind built for
 * this owner.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendBlock(owner: RewardsTakeoverObserver, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { owner.showRewardsTakeoverIfNeeded() }
