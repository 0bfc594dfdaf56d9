/*
 * Starts one gesture handler for the target on the pointer scope: kind 0 runs a scoped task, kind
 * 1 a per-gesture task, and every other value, such as 2 or -1, a drag gesture built from start,
 * move and two target callbacks.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Runs one of three gesture handlers for [target] on [scope], picked by [kind].
 */
public class TransferCartAction(
    private val scope: PointerScope,
    private val target: GestureTarget,
    private val kind: Int,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(taskScope: TaskScope) {
        when (kind) {
            0 -> TaskScopes.withScope(ScopeTask(scope, target, null, 14))
            1 -> PointerGestures.onEachGesture(scope, GestureTask(target, null, 3))
            else -> {
                val startCallback = StartCallback(target, 0)
                val firstAction = TargetAction(target, 0)
                val secondAction = TargetAction(target, 1)
                val moveCallback = MoveCallback(target, 3)
                val slop = GestureDefaults.slop
                val wrappedStart = WrappedCallback(2, startCallback)
                val wrappedAction = WrappedAction(1, firstAction)
                // The tracker and last-time holder are made once per invocation, so all gestures
                // handled by onEachGesture share them.
                val tracker = PointerTracker(0)
                val lastTime = Ref.LongRef()
                PointerGestures.onEachGesture(
                    scope,
                    DragGestureTask(tracker, lastTime, null, wrappedStart, moveCallback, secondAction, wrappedAction, null),
                )
            }
        }
    }
}
