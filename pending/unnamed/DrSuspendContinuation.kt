/*
 * Delegates to load with false on the given CountTracker, returning Unit.
 */
package unnamed

internal suspend fun DrSuspendContinuation(`$this_collect`: CountTracker): Unit = `$this_collect`.load(false)
