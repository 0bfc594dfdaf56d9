package unnamed

/**
 * The command that conversation entities from external app events turn into: the conversations'
 * unread count is fetched again (EntitySyncLambda). It carries no data, so one instance serves.
 */
object ClearCommand : PrefetchBase()
