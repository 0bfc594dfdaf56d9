/*
 * Suspends in ListStateUpdater.update with null arguments and a zero float, then returns its
 * result.
 */
package unnamed

suspend fun runFloatAnimation(): Any? {
    return ListStateUpdater.update(null, null, 0.0F, null, null)
}
