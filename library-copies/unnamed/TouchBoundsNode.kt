// Library copy of Compose UI's PointerHoverIconModifierNode (hover icon with touch-bounds expansion, ancestor/descendant traversal for the pressed node); only the other parts of this copy name it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

public abstract class TouchBoundsNode(
    public var fallback: AndroidPointerIcon?,
    public var touchBounds: TouchBounds?,
) : Modifier.Node(), NestedScrollKeyedNode, PointerInputHandler, FeatureCallback {
    /**
     * Within this class, set true only by a type-4 event on a matching pointer and cleared only in
     * reset.
     */
    public var pressed: Boolean = false

    public abstract fun matchesPointer(pointerType: Int): Boolean
    public abstract fun applyHandler(icon: HoverIcon?)

    /**
     * A null touchBounds gives TouchBoundsDefaults.none; otherwise the four edges are turned into
     * pixels with the density of this node's layout node and packed into one Long as start, top,
     * end, bottom.
     */
    final override fun getTouchBoundsExpansion_RZrCHBk(): Long {
        val bounds = touchBounds
        if (bounds != null) {
            val density = NodeUtils.layoutNodeOf(this).density
            val initMarker = TouchBoundsDefaults.initMarker
            return FacebookProfileMarkdownParser.packSegments(
                density.toPx(bounds.start),
                density.toPx(bounds.top),
                density.toPx(bounds.end),
                density.toPx(bounds.bottom)
            )
        }

        return TouchBoundsDefaults.none
    }

    final override fun onPointerEvent_H0pRuoY(
        event: ReservationResult,
        pass: DispatcherType,
        size: Long,
    ) {
        // Only the Main pass is handled, and only the first change with a matching id: type 4
        // presses and refreshes, type 5 resets, and any other type returns without checking later
        // changes.
        if (pass == DispatcherType.Main) {
            val changes = event.changes
            val count = changes.size
            for (i in 0..<count) {
                if (matchesPointer(changes[i].id)) {
                    val eventType = event.eventType
                    if (eventType == 4) {
                        pressed = true
                        refresh()
                        return
                    }
                    if (eventType == 5) {
                        reset()
                        return
                    }
                    return
                }
            }
        }
    }

    final override fun onCancelPointerInput() {
        reset()
    }

    final override fun onDetach() {
        reset()
        super.onDetach()
    }

    /**
     * Acts only when pressed, so a cancel followed by detach hands the icon back once; while
     * detached only the flag is cleared.
     */
    public fun reset() {
        if (pressed) {
            pressed = false
            if (isAttached) {
                resetActiveHandler()
            }
        }
    }

    public fun refresh() {
        val refreshNeeded = Ref.BooleanRef()
        refreshNeeded.element = true
        // The visitor is given the flag, which starts true and can be set false during the subtree
        // walk; the icon is resolved only if it stays true.
        SharedUtilsKt.visitSubtreeOfSameType(this, TraversalCancelLambda(refreshNeeded))

        if (refreshNeeded.element) {
            resolveCallback()
        }
    }

    // Hands the icon over to a pressed ancestor, or clears it when there is none.
    private fun resetActiveHandler() {
        val ref = Ref.ObjectRef<TouchBoundsNode?>()
        // Returning false stops at the nearest pressed ancestor. With an unpressed parent and a
        // pressed grandparent, the grandparent is kept and resolves the icon.
        SharedUtilsKt.visitAncestorsOfSameType(this) { node ->
            if (node.pressed) {
                ref.element = node
                false
            } else {
                true
            }
        }

        val resolved = ref.element
        if (resolved != null) {
            resolved.resolveCallback()
            return
        }
        applyHandler(null)
    }

    public fun resolveCallback() {
        val nearest = Ref.ObjectRef<TouchBoundsNode?>()
        SharedUtilsKt.visitAncestorsOfSameType(this, NodeVisitLambda(1))

        val callback = nearest.element?.fallback ?: fallback
        applyHandler(callback)
    }

}
