package unnamed

// MultiRoleHandler2's OneTrust debug role (kind 13), which the debug settings and OneTrust debug view models take from
// the view-model map: its factory, moved unchanged from MultiRoleHandler2Pending.kt so that it comes into the build with
// OneTrustDebugHolder and not with that file's other roles.
fun MultiRoleHandler2(oneTrustDebugRepository: OneTrustDebugHolder): MultiRoleHandler2 = MultiRoleHandler2(oneTrustDebugRepository, 13)
