/*
 * A focus-request callback for a node backed by an interop view, with the type field choosing the
 * branch. For type 0 it leaves the request alone when the view already holds focus. Otherwise it
 * converts the currently focused node's root bounds into the view's coordinates. It then sets the
 * request's cancelled flag when FocusUtils.isCandidateVisible rejects them.
 */
package unnamed

import android.graphics.Rect
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.focus.FocusOwnerImpl

class FocusRequestFunction(
    @JvmField val owner: FocusTargetNode,
    @JvmField val type: Int,
) : Lambda<Unit>(1),
    (FocusRequestState) -> Unit {
    override fun invoke(scope: FocusRequestState) {
        when (type) {
            0 -> {
                val view = ComposeUtils2.getInteropView(owner)
                // Either the view itself or one of its descendants holding focus counts, and both
                // end here without touching scope.
                if (view.isFocused || view.hasFocus()) return
                val focusOwner = NodeUtils.getOwner(owner).focusOwner
                val owner = ActionIconResolver.getOwnerView(owner)
                val fromRect = FocusUtils.getFocusId(scope.target)
                val ownerPosition = IntArray(2)
                owner.getLocationOnScreen(ownerPosition)
                val delegatedPosition = IntArray(2)
                view.getLocationOnScreen(delegatedPosition)
                val focusedBounds =
                    VelvizoUiHelpers2.findFocusedNode((focusOwner as FocusOwnerImpl).node)?.getBoundsInRoot()
                // Bounds of the focused node, moved into the coordinates of the interop view
                val freeRect =
                    if (focusedBounds != null) {
                        // Each edge shifts by the owner's screen position minus the view's, for
                        // example left 10 with the owner at screen x 100 and the view at x 40
                        // gives 10 + 100 − 40 = 70.
                        Rect(
                            focusedBounds.left.toInt() + ownerPosition[0] - delegatedPosition[0],
                            focusedBounds.top.toInt() + ownerPosition[1] - delegatedPosition[1],
                            focusedBounds.right.toInt() + ownerPosition[0] - delegatedPosition[0],
                            focusedBounds.bottom.toInt() + ownerPosition[1] - delegatedPosition[1],
                        )
                    } else {
                        // With no focused node found, the visibility check receives null instead
                        // of a rect.
                        null
                    }
                val isValidTarget = FocusUtils.isCandidateVisible(view, fromRect, freeRect)
                if (!isValidTarget) scope.cancelled = true
            }
            else -> {
                ComposeUtils2.getInteropView(owner)
            }
        }
    }
}
