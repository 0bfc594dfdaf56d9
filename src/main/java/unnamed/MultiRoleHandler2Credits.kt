package unnamed

// MultiRoleHandler2's credits role (kind 22), the rewards takeover's repository that the Application hands
// RewardsTakeoverLifecycleObserver: its factory.
fun MultiRoleHandler2(creditsRepository: MyCreditsFetcher): MultiRoleHandler2 = MultiRoleHandler2(creditsRepository, 22)
