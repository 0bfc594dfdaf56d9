package unnamed

// Library copy of Compose foundation (androidx.compose.foundation.gestures) AnchoredDraggableNode onDragStopped fling (CaseSuspendLambda case 13), out of the build: the build uses the library itself.
            13 -> {
                val node = target as DensityTrackingNode
                if (label != 0) {
                    if (label != 1) {
                        // Labels 1 and 2 are both accepted on resume, but the first run here only
                        // ever sets label 1.
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                    }
                } else {
                    result.getOrThrow()
                    // The horizontal value is mirrored for right-to-left layouts. For example, a
                    // packed velocity with x = 200 under Rtl and Horizontal becomes x = -200.
                    // Vertical orientation uses y, and every other orientation uses x.
                    val velocity = (argument as ScrollVelocity).packedValue
                    val scaled = OffsetMath.times(
                        if (NodeUtils.requireLayoutNode(node).layoutDirection == LayoutDirectionKind.Rtl
                            && node.orientation == ScrollOrientation.Horizontal
                        ) -1.0f else 1.0f,
                        velocity
                    )
                    val delta = if (node.orientation == ScrollOrientation.Vertical) OffsetMath.y(scaled)
                    else OffsetMath.x(scaled)
                    label = 1
                    if (DensityTrackingNode.scrollBy(node, delta, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// Library copy of Compose Foundation/Material 3 tooltip anchor focus handling (CaseSuspendLambda caseId 21: shows the tooltip state with PreventUserInput while the anchor is focused, dismisses it when focus is lost); only the moved SwitchLambda7 case 22 (tooltip copy) launched it, out of the build: the build uses the library itself.
            21 -> {
                val focusableNode = target as FocusableNode
                val focusTargetNode = argument as FocusTargetNode
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The target is acquired only while the node is focused.
                    if ((focusableNode as FocusStateNode).isFocused()) {
                        val priority = InputPriority.PreventUserInput
                        label = 1
                        if (focusTargetNode.acquire(priority, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // After the wait, the target is released if focus was lost in the meantime.
                if (focusTargetNode.isAcquired() && !(focusableNode as FocusStateNode).isFocused()) {
                    focusTargetNode.release()
                }
                return Unit
            }
