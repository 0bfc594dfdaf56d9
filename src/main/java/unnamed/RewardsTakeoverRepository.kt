package unnamed

/** Binding 121: the rewards takeover's repository over its stored preferences. */
class RewardsTakeoverRepository(
    val preferences: ApplicationAdapter,
)
