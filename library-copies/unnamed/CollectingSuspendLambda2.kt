// Library copy of Compose foundation pointer-input bodies of text selection (variant 1: updateSelectionTouchMode's loop over Initial-pass events reporting !isPrecisePointer; variant 0: a first-down tap body reporting the down position, then waitForUpOrCancellation); only another Compose copy names it (GestureHandler, a PointerInputEventHandler), out of the build: the build uses the library itself.
package unnamed

class CollectingSuspendLambda2(
    private val variant: Int,
    private val callback: (Any?) -> Unit
) {

    suspend operator fun invoke(session: Session): Any? {
        return when (variant) {
            0 -> {

                val firstObj = session.awaitFirstMatch()
                val animator = firstObj as Animator2
                animator.consume()

                // The first match's position is reported before waiting for up or cancellation. A
                // null result from that wait skips the second consume.
                callback(OffsetUtils(animator.position))
                val gestureUtil = GestureUtilsKt.waitForUpOrCancellation(session, DispatcherType.Main) as Animator2?
                gestureUtil?.consume()
                Unit
            }

            else -> { // case 1
                // Variant 1 never returns normally. It keeps awaiting Initial-pass events until
                // the coroutine is cancelled, and reports the negation of isPointerEvent for each
                // one.
                var event = session.awaitEvent(DispatcherType.Initial)
                while (true) {
                    val eventData = event as PointerEventData
                    callback(!CommonUtils.isPointerEvent(eventData))
                    event = session.awaitEvent(DispatcherType.Initial)
                }
            }
        }
    }
}
