// Library copy of Coil's compose ConstraintsSizeResolver (a layout modifier whose size() waits for the first non-zero constraints); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameSyncModifier : LayoutModifier, SuspendFrameSync {
    /**
     * Zero constraints until the first measure pass, so early awaitFrames callers suspend.
     */
    var frameState: Constraints = Constraints.fixed(0, 0)
    var waiters = ArrayList<Continuation<Unit>>()

    override suspend fun awaitFrames(): FrameSize {
        // Suspends until a measure pass supplies non-zero constraints.
        if (frameState.isZero) {
            var waiter: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    waiter = continuation
                    waiters.add(continuation)
                }
            } finally {
                // Runs on cancellation as well as on resume, so a cancelled caller leaves no stale
                // continuation behind.
                waiter?.let { waiters.remove(it) }
            }
        }
        return FrameSize(
            frameState.maxWidth.toFrameDimension(),
            frameState.maxHeight.toFrameDimension()
        )
    }

    /**
     * Unbounded constraints map to Unspecified; any other value must be positive.
     */
    private fun Int.toFrameDimension(): FrameDimension = when (this) {
        Constraints.Infinity -> FrameDimension.Unspecified
        else -> {
            requirePositivePx()
            FrameDimension.Fixed(this)
        }
    }

    fun updateFrameTime(time: Constraints) {
        frameState = time
        if (!time.isZero && waiters.isNotEmpty()) {
            // Swap in a fresh list before resuming, so a resumed caller that waits again lands in
            // the new list rather than the one being iterated.
            val copy = waiters
            waiters = ArrayList()
            copy.forEach { it.resume(Unit) }
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Record constraints before measuring the child so waiters resume with this pass's size.
        updateFrameTime(constraints)
        val placeable: Placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
