/*
 * Suspending action that sends a Delivery wrapping request to owner. Variant 0 tags it with 1; any
 * other variant tags it with 3.
 */
package unnamed

class ConnectionCoroutine(
    val owner: SuspendExecutor,
    val request: ScopedContext,
    val variant: Int,
) {
    suspend operator fun invoke(scope: LaunchScope) {
        when (variant) {
            0 -> owner.execute(Delivery(request, 1))
            else -> owner.execute(Delivery(request, 3))
        }
    }
}
