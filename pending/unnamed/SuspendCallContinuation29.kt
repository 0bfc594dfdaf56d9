/*
 * Runs the delegate's process with null and returns its result.
 */
package unnamed

class SuspendCallContinuation29(private val delegate: ResponseMapper3) {
    suspend fun run() = delegate.process(null)
}
