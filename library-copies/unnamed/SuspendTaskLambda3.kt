/*
 * Three suspend cases share one pattern. Each stores firstArgument in the owner's state. It wraps
 * secondArgument, a four-argument function, together with the owner in an ActionSuspendLambda5. It
 * then hands that to a helper along with a reader built over the owner. Case 2 goes further: if
 * confirmChange accepts firstArgument, it drags to that value's anchor position using the last
 * tracked velocity and records the value as settled.
 */
package unnamed

// Library copy of Compose foundation (androidx.compose.foundation.gestures) AnchoredDraggableState (anchoredDrag/animateTo bodies, SuspendTaskLambda3 cases 0-2), out of the build: the build uses the library itself.
            0 -> case0()
            1 -> case1()
            2 -> case2()
    private suspend fun case0() {
        val manageTrackSelection = owner as AbTestingViewData
        val mutex = manageTrackSelection.currentState as MutableStateHolder
        mutex.setValue(firstArgument)
        val request = ListStateUpdater(manageTrackSelection, 4)
        val task = ActionSuspendLambda5(secondArgument as Function4<*, *, *, *>, manageTrackSelection, null, 6)
        ComposeUiUtils2.trackChanges(request, task)
    }

    private suspend fun case1() {
        val state = owner as DragStateHolder
        state.updateValue(firstArgument)
        val updater = SnapshotStateReader(state, 4)
        val callback = ActionSuspendLambda5(secondArgument as Function4<*, *, *, *>, state, null, 7)
        ComposeHelpers.collectUpdates(updater, callback)
    }

    private suspend fun case2() {
        val holder = owner as ListState
        val handle = holder.currentState as MutableStateHolder
        handle.setValue(firstArgument)
        val updater = TargetStateReader(holder, 3)
        val channel = ActionSuspendLambda5(secondArgument as Function4<*, *, *, *>, holder, null, 8)
        DragHelpers.awaitUpdates(updater, channel)
        val callback = holder.confirmChange
        // When confirmChange returns false, nothing after the await runs, so the settled value is
        // left unchanged and onSettled is not called.
        if (callback(firstArgument) as Boolean) {
            val slot = (holder.anchors() as AnchorSet).positionOf(firstArgument)
            holder.dragScope.dragTo(slot, holder.velocityTracker.lastVelocity())
            (holder.settledState as MutableStateHolder).setValue(firstArgument)
            holder.onSettled(firstArgument)
        }
    }
