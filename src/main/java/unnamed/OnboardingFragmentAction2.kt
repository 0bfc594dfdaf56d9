package unnamed

/** OnboardingViewModel2's name for the soft-update events. */
typealias OnboardingFragmentAction2 = SoftUpdateEvent
