package unnamed

/**
 * Base of the commands that external app events turn into (PrefetchBookings here; EntitySyncLambda
 * dispatches them by type under the name Command, with ClearCommand beside PrefetchBookings).
 * No member is read from the base itself.
 */
abstract class PrefetchBase
