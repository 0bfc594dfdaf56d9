/*
 * Chooses the next view to take focus inside a ViewGroup, for the relative directions forward and
 * backward and the absolute directions up, down, left and right. findNextFocusInHierarchy first
 * narrows the search to a bounding group and follows the next-focus chain from findNextFocus. If
 * that chain yields nothing, it gathers the group's focusables and hands them to pickNextFocus.
 * pickNextFocus fixes a starting rectangle, then sorts with focusSorter for relative directions or
 * scans candidate rectangles for absolute ones. The rectangles and the focusables list are
 * instance fields reused by every call, so each call overwrites what the last one left in them.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.view.View.FOCUS_BACKWARD
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_FORWARD
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import android.view.ViewGroup

class FocusFinderCompat {
    companion object {
        @JvmField
        val DEFAULT_COMPARATOR = DispatcherHolder(2)

        /**
         * Collapses r to a zero-size point at the bottom-right corner of the parent's visible
         * area, in scrolled coordinates; for example, scroll (0, 100) and size 200 by 300 give the
         * point (200, 400).
         */
        private fun setRectToBottomRight(parent: ViewGroup, r: Rect) {
            val parentBottom = parent.scrollY + parent.height
            val parentRight = parent.scrollX + parent.width

            r.set(parentRight, parentBottom, parentRight, parentBottom)
        }
    }

    /**
     * Scratch rectangles reused across calls: focusedRect holds the starting bounds, searchRect
     * the best bounds found so far and candidateRect the view being tested.
     */
    private val focusedRect = Rect()
    private val searchRect = Rect()
    private val candidateRect = Rect()
    private val focusSorter = FocusSorter(CallbackDispatcher3(this))
    /**
     * Working list for the fallback search; it is emptied before and after each use, so it holds
     * no views between calls.
     */
    private val focusables = ArrayList<View?>()

    fun pickNextFocus(
        direction: Int,
        previouslyFocusedRect: Rect?,
        focused: View?,
        parent: ViewGroup,
        focusables: ArrayList<View?>
    ): View? {
        // Starting bounds come from the focused view mapped into the parent's coordinates, else
        // from the caller's previous rectangle, else from an edge chosen by direction.
        val focusedRect = this.focusedRect
        if (focused != null) {
            focused.getFocusedRect(focusedRect)
            parent.offsetDescendantRectToMyCoords(focused, focusedRect)
        } else if (previouslyFocusedRect != null) {
            focusedRect.set(previouslyFocusedRect)
        } else {
            // With nothing to start from, the search begins on the side opposite the direction of
            // travel, so every view lies ahead: up and left start at the bottom-right, down and
            // right at the top-left, and forward and backward swap corners when layoutDirection is
            // 1 (right-to-left).
            when (direction) {
                FOCUS_BACKWARD ->
                    // Reverse the behavior with RTL languages
                    if (parent.layoutDirection == 1) {
                        val x = parent.scrollX
                        val y = parent.scrollY
                        focusedRect.set(x, y, x, y)
                    } else {
                        setRectToBottomRight(parent, focusedRect)
                    }
                FOCUS_FORWARD ->
                    // Reverse the behavior with RTL languages
                    if (parent.layoutDirection == 1) {
                        setRectToBottomRight(parent, focusedRect)
                    } else {
                        val x = parent.scrollX
                        val y = parent.scrollY
                        focusedRect.set(x, y, x, y)
                    }
                FOCUS_UP, FOCUS_LEFT -> {
                    setRectToBottomRight(parent, focusedRect)
                }
                FOCUS_DOWN, FOCUS_RIGHT -> {
                    val x = parent.scrollX
                    val y = parent.scrollY
                    focusedRect.set(x, y, x, y)
                }
            }
        }
        return when (direction) {
            FOCUS_FORWARD, FOCUS_BACKWARD -> {
                findNextFocusInRelativeDirection(
                    parent,
                    focused,
                    focusables,
                    direction
                )
            }
            FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT -> {
                findNextFocusInAbsoluteDirection(
                    direction,
                    focusedRect,
                    focused,
                    parent,
                    focusables
                )
            }
            else -> throw IllegalArgumentException("Unknown direction: $direction")
        }
    }

    /**
     * When focused lies under parent, the search is limited to the outermost ancestor below parent
     * that blocks focus on a touchscreen device; otherwise parent itself is the limit.
     */
    fun findNextFocusInHierarchy(direction: Int, focused: View?, parent: ViewGroup): View? {
        // Find the group that limits the search for the next focusable
        val limits = if (focused != null && focused !== parent) {
            var limits: ViewGroup? = null
            var reachedParent = false
            var p = focused.parent
            while (p is ViewGroup) {
                if (p === parent) {
                    // We found the focused item in the parent hierarchy.
                    reachedParent = true
                    break
                }
                if (p.touchscreenBlocksFocus &&
                    focused.context.packageManager.hasSystemFeature(
                        PackageManager.FEATURE_TOUCHSCREEN
                    )
                ) {
                    limits = p
                }
                p = p.parent
            }
            if (reachedParent && limits != null) limits else parent
        } else {
            parent
        }

        // Follow the next-focus chain; a second cursor moving at half speed
        // ends the walk when the chain loops.
        var next = findNextFocus(focused, limits, direction)
        var nextNext = next
        var suite = true
        while (next != null) {
            // A chain entry is taken only if it is focusable and visible, and, in touch mode, also
            // focusable in touch mode.
            if (next.isFocusable &&
                next.visibility == View.VISIBLE && (!next.isInTouchMode || next.isFocusableInTouchMode)
            ) {
                return next
            }

            next = findNextFocus(next, limits, direction)
            // Flipping suite makes the slower cursor advance on every second step; meeting the
            // faster cursor means the chain revisits a view.
            suite = suite xor true
            if (suite) {
                nextNext = if (nextNext == null) {
                    null
                } else {
                    findNextFocus(nextNext, limits, direction)
                }
                if (nextNext === next) {
                    break
                }
            }
        }

        // Fall back to picking among all focusables of the limits
        val focusables = this.focusables
        try {
            focusables.clear()
            // Touch mode asks for views focusable in touch mode (flag 1), otherwise all focusables
            // (flag 0); an empty result means nothing can take focus.
            limits.addFocusables(focusables, direction, if (limits.isInTouchMode) 1 else 0)
            return if (!focusables.isEmpty()) {
                pickNextFocus(direction, null, focused, limits, focusables)
            } else {
                null
            }
        } finally {
            focusables.clear()
        }
    }

    /**
     * Sorts focusables in place with focusSorter, prepared for root and recycled even if sorting
     * throws; with fewer than two views there is nowhere to move.
     */
    private fun findNextFocusInRelativeDirection(
        root: ViewGroup,
        focused: View?,
        focusables: ArrayList<View?>,
        direction: Int
    ): View? {
        val sorter = focusSorter
        try {
            sorter.prepare(root, focusables)
            focusables.sortWith(sorter)
        } finally {
            sorter.recycle()
        }

        val count = focusables.size
        if (count < 2) {
            return null
        }
        val next = when (direction) {
            FOCUS_FORWARD -> {
                // Forward takes the view after the focused one and wraps to the start; for
                // example, in [a, b, c] with c focused, index 3 is out of range, so a is picked.
                if (focused != null) {
                    // The current focused view could be same among multiple groups
                    // when nested group behaves as a part of parent group due to keyboard
                    // clusters. Hence get the last occurrence of focused view in list.
                    val lastIndex = focusables.lastIndexOf(focused)
                    if (lastIndex >= 0 && lastIndex + 1 < count) {
                        focusables[lastIndex + 1]
                    } else {
                        focusables[0]
                    }
                } else {
                    focusables[0]
                }
            }
            FOCUS_BACKWARD -> {
                if (focused != null) {
                    // Backward uses the first occurrence and wraps to the end when the focused
                    // view is first or absent.
                    val index = focusables.indexOf(focused)
                    if (index > 0) {
                        focusables[index - 1]
                    } else {
                        focusables[count - 1]
                    }
                } else {
                    focusables[count - 1]
                }
            }
            FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT -> {
                findNextFocusInAbsoluteDirection(direction, this.focusedRect, focused, root, focusables)
            }
            else -> null
        }
        return next ?: focusables[count - 1]
    }

    fun findNextFocusInAbsoluteDirection(
        direction: Int,
        focusedRect: Rect,
        focused: View?,
        root: ViewGroup,
        focusables: ArrayList<View?>
    ): View? {
        // initialize the best candidate to something impossible
        // (so the first plausible view will become the best choice)
        searchRect.set(focusedRect)
        // Places the best-so-far rectangle just past the focused one on the far side: with
        // focusedRect (10, 10, 30, 20) and FOCUS_LEFT it moves right by 21 to (31, 10, 51, 20).
        when (direction) {
            FOCUS_LEFT -> {
                searchRect.offset(focusedRect.width() + 1, 0)
            }
            FOCUS_RIGHT -> {
                searchRect.offset(-(focusedRect.width() + 1), 0)
            }
            FOCUS_UP -> {
                searchRect.offset(0, focusedRect.height() + 1)
            }
            FOCUS_DOWN -> {
                searchRect.offset(0, -(focusedRect.height() + 1))
            }
        }
        var closest: View? = null

        var i = 0
        val count = focusables.size
        while (i < count) {
            val focusable = focusables[i]

            // only interested in other non-root views
            if (focusable == focused || focusable == root) {
                i++
                continue
            }

            // get focus bounds of other view in same coordinate system
            focusable!!
            focusable.getFocusedRect(candidateRect)
            root.offsetDescendantRectToMyCoords(focusable, candidateRect)
            val candidateBounds = candidateRect.toGeometryRect()
            val searchBounds = searchRect.toGeometryRect()
            val focusedBounds = focusedRect.toGeometryRect()
            // Passes 1 when getDirectionInfo has nothing for this direction.
            val candidates = getDirectionInfo(direction)?.value ?: 1
            val isBetterCandidate = FocusCandidates.isCandidate(
                candidateBounds,
                searchBounds,
                focusedBounds,
                candidates
            )
            // A winner becomes the new reference, so later candidates are measured against the
            // best so far.
            if (isBetterCandidate) {
                closest = focusable
                searchRect.set(candidateRect)
            }
            i++
        }
        return closest
    }
}
