package unnamed

class RewardsTakeoverObserver(
    val rewardsBalanceUseCase: MultiRoleHandler2,
    val loginRepository: AuthService,
    val rewardsTakeoverDisplayRepository: ApplicationAdapter,
    val showRewardsTakeoverUseCase: ShowRewardsTakeoverUseCase,
    dispatchersProvider: DispatchersProvider,
) : LifecycleAwareComponent, StartObserver {

    /**
     * The supervisor job keeps one failed task from cancelling the other tasks in this scope.
     */
    val scope = createScope(
        Jobs.supervisor() + BackgroundDispatcher.shared,
    )

    override fun observeLifecycle(lifecycle: LifecycleTracker) {
        lifecycle.addListener(this)
    }

    override fun onStart(owner: LifecycleHolder) {
        // Each onStart launches a new task, so repeated starts run the block again.
        val block = SuspendBlock(this, null, 24)
        TaskBuilders.launchTask(scope, null, null, block, 3)
    }
}
