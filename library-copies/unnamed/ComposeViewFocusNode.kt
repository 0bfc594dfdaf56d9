// Library copy of Compose UI's AndroidComposeView root modifier node (bring-into-view, semantics, key input and the WindowInsetsRulers traversable node); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView

/**
 * Modifier node that passes focus, key and bring-into-view requests between Compose content and
 * the hosting AndroidComposeView.
 */
class ComposeViewFocusNode(val view: AndroidComposeView) :
    Modifier.Node(),
    BringIntoViewModifierNode,
    SemanticsModifierNode,
    KeyInputModifierNode,
    LayoutModifierNode,
    TraversableNode,
    ModifierNodeMarker {
    val rulers = ComposeViewNodeLambda(this, 1)

    /**
     * Traversal finds this node under the window insets rulers key.
     */
    override val traverseKey = "androidx.compose.ui.layout.WindowInsetsRulers"

    // Asks the view to bring the requested bounds into the visible area of the screen.
    override suspend fun bringIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    ) {
        // The bounds are in child coordinates. Shifting them by the child's root offset moves them
        // into root space, so a rect at (10,10) in a child placed at (0,200) becomes (10,210).
        val childToRootOffset = childCoordinates.localToRoot(Offset.Zero)
        // A null from boundsProvider means no rectangle is requested.
        val requestRect = boundsProvider()?.translate(childToRootOffset)
        // Convert the rect to an Android rect
        requestRect?.toRectInt()?.let { localRect ->
            // Send this rect to the view to bring this rect into the visible area on the screen
            view.requestRectangleOnScreen(localRect, false)
        }
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        val key = KeyEvents.keyOf(event)
        // Keys that map to no direction return false so other handlers still receive them.
        // Shift+Tab maps to the same value as NavigatePrevious.
        val direction = when {
            Keys.matches(key, Keys.NavigatePrevious) -> Direction(2)
            Keys.matches(key, Keys.NavigateNext) -> Direction(1)
            Keys.matches(key, Keys.Tab) -> {
                Direction(if (event.isShiftPressed) 2 else 1)
            }
            Keys.matches(key, Keys.DirectionRight) -> Direction(4)
            Keys.matches(key, Keys.DirectionLeft) -> Direction(3)
            Keys.matches(key, Keys.DirectionUp) || Keys.matches(key, Keys.PageUp) -> Direction(5)
            Keys.matches(key, Keys.DirectionDown) || Keys.matches(key, Keys.PageDown) -> Direction(6)
            Keys.matches(key, Keys.DirectionCenter) || Keys.matches(key, Keys.Enter) || Keys.matches(key, Keys.NumPadEnter) ->
                Direction(7)
            Keys.matches(key, Keys.Back) || Keys.matches(key, Keys.Escape) -> Direction(8)
            else -> null
        } ?: return false

        // Only key-down events move focus.
        if (KeyEvents.typeOf(event) != 2) return false
        // Let the focused child inside the view move focus first. If it can't, search for the
        // next focus target.
        val activeChild = (view.focusOwner as FocusOwnerImpl).findActiveFocusNode()
        // A wider search runs when there is no active child, when it is detached, or when the view
        // could not move focus among its children.
        if (activeChild == null || !activeChild.isAttached || !view.moveFocusInChildren(direction)) {
            val globalRect = view.embeddedViewFocusRect
            val focusOwner = view.focusOwner
            // Only a search that returns false goes further. Any other result counts as handled.
            if ((focusOwner as FocusOwnerImpl).focusSearch(direction, globalRect, ComposeViewNodeLambda(direction, 0)) == false) {
                // Only values 1 and 2, the next and previous moves mapped above (Tab included),
                // may leave the view. Other directions are reported unhandled.
                if (direction.value == 1 || direction.value == 2) {
                    // Find the next view to focus.
                    val embeddedViewDirection =
                        (direction.toAndroidDirection() ?: View.FOCUS_FORWARD)
                    val nextView = FocusFinder.getInstance().findNextFocus(
                        /* root = */ view.rootView as ViewGroup,
                        /* focused = */ view.view,
                        /* direction = */ embeddedViewDirection
                    )
                    // Another view takes the focus, so the event is not handled here.
                    if (nextView != null && nextView != view) {
                        return false
                    }
                    // Move the focus out.
                    return (view.focusOwner as FocusOwnerImpl).moveFocus(direction)
                } else {
                    return false
                }
            }
        }
        // Reached when focus moved within the children or the search did not return false.
        return true
    }

    /**
     * Keys are never consumed before children see them.
     */
    override fun onPreKeyEvent(event: KeyEvent) = false

    override fun SemanticsPropertyReceiver.applySemantics() {
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // The child is measured with the same constraints and its size is reported unchanged, with
        // the rulers attached.
        return layout(placeable.width, placeable.height, emptyMap(), rulers, PlaceableLambda(placeable, 0))
    }
}
