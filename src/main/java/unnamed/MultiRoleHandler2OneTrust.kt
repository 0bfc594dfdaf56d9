package unnamed

// MultiRoleHandler2's OneTrust debug role (kind 13), which the debug settings and OneTrust debug view models take from
// the view-model map: its factory.
fun MultiRoleHandler2(oneTrustDebugRepository: OneTrustDebugHolder): MultiRoleHandler2 = MultiRoleHandler2(oneTrustDebugRepository, 13)
