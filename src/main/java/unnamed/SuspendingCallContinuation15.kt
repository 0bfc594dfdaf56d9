/*
 * Suspends in owner.fetch with a null argument and returns its result.
 */
package unnamed

suspend fun suspendingCall15(owner: BookingsFetcher): Any? {
    return owner.fetch(null)
}
