/*
 * Suspending extension that calls the receiver's emit with null, returning its result.
 */
package unnamed

suspend fun ActionLambda2.SuspendingAnContinuation(): Any? {
    return emit(null)
}
