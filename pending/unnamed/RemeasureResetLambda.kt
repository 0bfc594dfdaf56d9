/*
 * Suspend steps on a ScrollSuspendFunction owner: one pins its calendarMonth to a fixed index and
 * forces a remeasure, and the other scrolls the owner back to index 0.
 */
package unnamed

class RemeasureResetLambda(private val owner: ScrollSuspendFunction, private val index: Int) {

    constructor(owner: ScrollSuspendFunction) : this(owner, 0)

    // Jumps to [index] with no offset; pending item animations are dropped when the position changes.
    suspend fun getResultAtIndex(event: Event): Any {
        val calendarMonth = owner.calendarMonth
        // With index 3 and the first visible item also 3, a reset happens only if the offset is
        // not 0.
        val shouldReset = calendarMonth.firstVisible() != index || calendarMonth.offset() != 0

        if (shouldReset) {
            val animator = owner.disappearingItemsAnimator
            animator.clearItemPositions()
            animator.pendingItem = null
            animator.pendingIndex = -1
            val scrollState = owner.scrollState
        }

        calendarMonth.compute(index, 0)
        calendarMonth.globalScore = null
        owner.remeasureHandle?.forceRemeasure()
        return Unit
    }

    suspend fun getCurrentMonthText(scope: LaunchScope): Any {
        owner.scrollToIndex(0)
        return Unit
    }
}
