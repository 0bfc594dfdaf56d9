/*
 * Waits, up to timeoutMillis, for PriceRepository.awaitDrag and turns the outcome into a
 * GestureOutcome. It returns Drag when a result arrives and anchorRef passes the masked check.
 * Otherwise it returns Up, after resetting the first pointer change if that change is reversible,
 * or Cancel.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun runGestureOutcome(
    scope: Session,
    timeoutMillis: Long,
    anchorRef: Ref.LongRef,
): GestureOutcome {
    // anchorRef is shared with the lambda, so the check below reads its element as it stands after
    // the wait.
    val overflow: Any? = PriceRepository.awaitDrag(scope, timeoutMillis, DispatchingLambda2(anchorRef, 14))

    return when {
        // a result arrived and the anchor holds a specified (not sentinel) packed value
        (overflow as Animator2?) != null &&
            (anchorRef.element and 0x7fffffff7fffffffL) != 9205357640488583168L ->
            GestureOutcome.Drag
        else -> {
            // Only the first change is inspected, and first() throws if the current event carries
            // no changes.
            val animator = scope.handler.currentEvent.changes.first() as Animator2
            if (AnimatorChecks.isReversible(animator)) {
                animator.reset()
                GestureOutcome.Up
            } else {
                GestureOutcome.Cancel
            }
        }
    }
}
