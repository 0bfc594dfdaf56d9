package unnamed

import kotlin.jvm.internal.Ref

/**
 * Suspend lambda that hands [action] to one of two receivers of [owner], chosen by [enabled].
 */
internal class ConsentToggleSuspendLambda(
    private val owner: OperationHolder,
    private val enabled: Ref.BooleanRef,
    private val action: ExtendedMarker,
) {
    suspend operator fun invoke() {
        // The flag is read on each call, not captured at construction. A receiver that is not
        // Alignment2 throws.
        val receiver = (if (enabled.element) owner.target else owner.value) as Alignment2
        receiver.execute(action)
    }
}
