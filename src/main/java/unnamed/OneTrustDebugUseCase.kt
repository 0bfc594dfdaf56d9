package unnamed

/**
 * MultiRoleHandler2 kind 13 is the OneTrust debug use case over its repository, the OneTrust debug
 * holder (MultiRoleHandler2Pending's factory, FeatureViewModelProvider 92): OneTrustLocationActivity
 * reaches the repository as useCase.oneTrustDebug (the same object here) and the holder through it.
 */
val MultiRoleHandler2.oneTrustDebug: MultiRoleHandler2 get() = this
val MultiRoleHandler2.holder: OneTrustDebugHolder get() = target as OneTrustDebugHolder
