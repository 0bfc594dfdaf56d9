/*
 * Builds a one-argument function whose kind picks one of three jobs: kind 0 adds expand, collapse
 * and dismiss accessibility actions for a bottom sheet to a semantics scope; kind 1 stores new
 * layout coordinates for a text view port and refreshes its toolbar, handle visibility and
 * platform input layout; any other kind sets a role and click action for a booking option. The
 * five argument slots are untyped and cast inside invoke per kind, so a wrong type for a kind
 * fails with ClassCastException only when the function runs. Every branch returns Unit.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

/**
 * The meaning of flag depends on kind: in kind 0 it gates all sheet actions, in kind 1 it gates
 * everything after the coordinate update.
 */
class ConfigurableLambda(
    val arg0: Any?,
    val flag: Boolean,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes the booking input last but stores it in the arg0 slot and fixes kind at 2, so invoke
     * falls into the else branch.
     */
    constructor(
        flag: Boolean,
        arg1: String,
        arg2: String,
        arg3: String,
        arg0: AmendBookingOptionInput,
        arg4: BookingActionHandler,
    ) : this(arg0, flag, arg1, arg2, arg3, arg4, 2)

    override fun invoke(target: Any?): Any? {
        return when (kind) {
            0 -> {
                val controller = arg0 as BottomSheetController
                val expandLabel = arg1 as String
                val collapseLabel = arg2 as String
                val dismissLabel = arg3 as String
                val scope = arg4 as WorkScope
                val semantics = target as SemanticsScope
                val anchoredState = controller.anchoredState
                val anchorSet = anchoredState.anchors()
                val confirmChange = anchoredState.confirmChange
                // A sheet with a single anchor point, or with flag false, gets no actions at all.
                if (anchorSet.points.size > 1 && flag) {
                    val position = controller.currentPosition()
                    val partiallyExpanded = SheetPosition.PartiallyExpanded
                    // Only one of expand or collapse is offered: from PartiallyExpanded it offers
                    // expand, from any other position collapse, each only if confirmChange accepts
                    // the target position.
                    if (position == partiallyExpanded) {
                        if (confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                            val action = ModalBottomSheetAction(scope, controller, 1)
                            semantics.set(SheetActionKeys.expand, LabeledAction(expandLabel, action))
                        }
                    } else if (confirmChange.invoke(partiallyExpanded) as Boolean) {
                        val action = ModalBottomSheetAction(scope, controller, 2)
                        semantics.set(SheetActionKeys.collapse, LabeledAction(collapseLabel, action))
                    }

                    // Dismiss does not consult confirmChange; only hideDisabled suppresses it.
                    if (!controller.hideDisabled) {
                        val action = ModalBottomSheetAction(scope, controller, 3)
                        semantics.set(SheetActionKeys.dismiss, LabeledAction(dismissLabel, action))
                    }
                }

                Unit
            }
            1 -> {
                val viewPort = arg0 as ViewPort
                val showCursorHandle = viewPort.showCursorHandle
                val focusInfo = arg1 as FocusInfo
                val imeState = arg2 as ImeState
                val textStyle = arg3 as TextStyle2
                val transform = arg4 as IntTransform
                val coordinates = target as NodeCoordinates
                // Coordinates are stored on the view port and the layout proxy before the flag
                // check, so they update even when flag is false, and the later inner-coordinate
                // read sees the new value.
                viewPort.coordinates = coordinates
                val layoutProxy = viewPort.layoutProxy()
                if (layoutProxy != null) {
                    layoutProxy.innerCoordinates = coordinates
                }

                if (flag) {
                    if (viewPort.handleMode() == TextType.Selection) {
                        // The toolbar is shown only when both the view port's focus state and
                        // focusInfo's focused state are true; either false hides it.
                        if ((viewPort.hasFocusState as SnapshotValue).value as Boolean &&
                            ((focusInfo as FocusInfoImpl).focusedState as SnapshotValue).value as Boolean
                        ) {
                            imeState.showToolbar()
                        } else {
                            imeState.hideToolbar()
                        }
                        val startVisible = HandleUtils.isHandleVisible(imeState, true)
                        (viewPort.showStartHandle as SnapshotValue).value = startVisible
                        val endVisible = HandleUtils.isHandleVisible(imeState, false)
                        (viewPort.showEndHandle as SnapshotValue).value = endVisible
                        // In selection mode the cursor handle shows exactly when the selection is
                        // collapsed, e.g. start equal to end.
                        val collapsed = RangeChecks.isCollapsed(textStyle.selection)
                        (showCursorHandle as SnapshotValue).value = collapsed
                    } else if (viewPort.handleMode() == TextType.Cursor) {
                        val cursorVisible = HandleUtils.isHandleVisible(imeState, true)
                        (showCursorHandle as SnapshotValue).value = cursorVisible
                    }

                    // Runs before the proxy is read again, so the layout update below uses the
                    // synced state.
                    ComposableLambdas.syncLayout(viewPort, textStyle, transform)

                    val currentProxy = viewPort.layoutProxy()
                    if (currentProxy != null) {
                        val session = viewPort.inputSession
                        // The platform layout update needs all of these: a proxy, an input
                        // session, focus, attached inner coordinates and decoration coordinates;
                        // if any is missing it is skipped silently.
                        if (session != null && viewPort.isFocused()) {
                            val inner = currentProxy.innerCoordinates
                            if (inner != null && inner.isAttached) {
                                val decoration = currentProxy.decorationCoordinates
                                if (decoration != null) {
                                    val layoutInfo = currentProxy.layout
                                    val forwarding = ForwardingFunction1(inner, 8)
                                    val rootBounds = BoundsUtils.rootBounds(inner)
                                    // Decoration bounds are measured in the inner coordinates'
                                    // space, while rootBounds uses root space.
                                    val decorationBounds = inner.boundingBoxOf(decoration, false)
                                    // Only the session the service currently holds may push
                                    // layout, so an older session stops updating once replaced.
                                    if (session.service.currentSession.get() == session) {
                                        session.platformSession.updateLayout(
                                            textStyle,
                                            transform,
                                            layoutInfo,
                                            forwarding,
                                            rootBounds,
                                            decorationBounds,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                Unit
            }
            else -> {
                val selectedText = arg1 as String
                val unselectedText = arg2 as String
                val description = arg3 as String
                val input = arg0 as AmendBookingOptionInput
                val handler = arg4 as BookingActionHandler
                val semantics = target as SemanticsScope
                // Fixed mode names are compared, so only the else branch runs.
                if ("PrimaryNotEditable" == "SecondaryEditable") {
                    SemanticsKt.setRole(semantics, 0)
                    SemanticsKt.setStateText(semantics, if (!flag) unselectedText else selectedText)
                    SemanticsKt.setDescription(semantics, description)
                } else {
                    SemanticsKt.setRole(semantics, 6)
                }

                // The click action is set in both role branches and wraps the booking input and
                // handler.
                SemanticsKt.setOnClick(semantics, FlowStepContinuation(15, input, handler))
                Unit
            }
        }
    }
}
