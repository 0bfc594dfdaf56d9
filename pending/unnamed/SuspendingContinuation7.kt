/*
 * Suspends on the owner's execute2 with a null argument and returns its result.
 */
package unnamed

class SuspendingContinuation7(val owner: ServiceAdapter) {
    suspend operator fun invoke(): Any? {
        return owner.execute2(null)
    }
}
