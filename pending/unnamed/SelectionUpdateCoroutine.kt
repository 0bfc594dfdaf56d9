/*
 * Resets an owner's animation state to a new selection, then decides whether to run it, keeping
 * the owner's running flag true only while a run is in progress. All state fields are written
 * first, then one of three exits is taken: no selection, an infinite limit that jumps straight to
 * the end, or a launched block. Each of these exits sets running back to false, including when the
 * launched block or the final cancellation check throws.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job

class SelectionUpdateCoroutine(
    private val owner: Owner2,
    private val index: Int,
    private val selectedIndex: Int,
    private val limit: Float,
    private val selection: AnimationComposition?,
    private val offset: Float,
    private val mode: CancellationMode
) {
    suspend fun invokeSuspend() {
        owner.updateIndex(this.index)
        (owner.selectedIndexState as MutableStateHolder).value = this.selectedIndex
        (owner.reverseState as MutableStateHolder).value = false
        (owner.limitState as MutableStateHolder).value = this.limit
        (owner.clipState as MutableStateHolder).value = null
        (owner.selectionState as MutableStateHolder).value = this.selection
        owner.updateOffset(this.offset)
        (owner.frameRateState as MutableStateHolder).value = false
        (owner.lastFrameTimeState as MutableStateHolder).value = Long.MIN_VALUE

        // Without a selection the reset state stays as written and nothing runs.
        if (this.selection == null) {
            Owner2.setRunning(this.owner, false)
            return
        }

        // An infinite limit, such as Float.POSITIVE_INFINITY, skips animating: the offset jumps to
        // endOffset and the index to selectedIndex.
        if (this.limit.isInfinite()) {
            this.owner.updateOffset(this.owner.endOffset())
            Owner2.setRunning(this.owner, false)
            this.owner.updateIndex(this.selectedIndex)
            return
        }

        Owner2.setRunning(this.owner, true)
        try {
            // OnIterationFinish runs the block in ContextBuilder.uninterruptible; Immediately adds
            // no context elements.
            val context: CoroutineContext = when (this.mode) {
                CancellationMode.OnIterationFinish -> ContextBuilder.uninterruptible
                CancellationMode.Immediately -> EmptyCoroutineContext
            }

            val parentJob = coroutineContext.job
            val callback = SelectionUpdateBlock(this.mode, parentJob, this.selectedIndex, this.index, this.owner, null)
            CoroutineLauncher.runWithContext(context, callback)
        } catch (error: Throwable) {
            Owner2.setRunning(this.owner, false)
            throw error
        }

        // Rethrows if this coroutine was cancelled while the block ran, clearing running first.
        try {
            coroutineContext.ensureActive()
        } catch (error: Throwable) {
            Owner2.setRunning(this.owner, false)
            throw error
        }

        Owner2.setRunning(this.owner, false)
    }
}
