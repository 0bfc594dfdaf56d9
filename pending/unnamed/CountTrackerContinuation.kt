/*
 * Calls the owner's track function from a suspending context and returns its result.
 */
package unnamed

internal suspend fun runCountTracker(owner: CountTracker): Any? = owner.track()
