package unnamed

/**
 * Wraps one Client instance and adds no behavior of its own.
 */
class OneTrustDebugHolder(val oneTrustDebugProvider: Client)
