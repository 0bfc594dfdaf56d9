package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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
    val scope = createScope(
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
}
