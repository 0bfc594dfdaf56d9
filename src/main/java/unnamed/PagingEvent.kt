package unnamed

/**
 * The photo gallery's leave request (ActionSuspendLambda4 variant 1, sent on pagingEvents when the
 * gallery is closed while no photo is shown full screen); the screen reads it from pagingFlow.
 */
object PagingEvent
