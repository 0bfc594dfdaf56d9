package unnamed

// MultiRoleHandler2's credits role (kind 22), the rewards takeover's repository that the Application hands
// RewardsTakeoverLifecycleObserver: its factory, moved unchanged from MultiRoleHandler2Pending.kt so that it comes
// into the build with MyCreditsFetcher and not with that file's other roles.
fun MultiRoleHandler2(creditsRepository: MyCreditsFetcher): MultiRoleHandler2 = MultiRoleHandler2(creditsRepository, 22)
