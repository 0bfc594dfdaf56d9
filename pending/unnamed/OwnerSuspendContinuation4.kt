/*
 * Suspending call that returns what the owner's transform produces for a null input.
 */
package unnamed

internal class OwnerSuspendContinuation4(private val owner: BookingResponseTransformer) {
    suspend operator fun invoke(): Any? {
        return owner.transform(null)
    }
}
