// Library copy of Compose UI's AndroidUiFrameClock (withFrameNanos callbacks batched on AndroidUiDispatcher's frame, or posted straight to another Choreographer); only other copies name it (FrameDispatcher), out of the build: the build uses the library itself.
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock(
    val choreographer: Choreographer,
    val frameDispatcher: FrameDispatcher,
) : SuspendingSource {
    override suspend fun <R> awaitFrame(function: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
        val callback = FrameCallback(continuation, this, function)
        // A shared choreographer batches callbacks. While frameRequested is true, no second frame
        // callback is posted. Cancellation removes the callback under the same lock.
        if (frameDispatcher.choreographer == choreographer) {
            synchronized(frameDispatcher.lock) {
                frameDispatcher.currentRunnables += callback
                if (!frameDispatcher.frameRequested) {
                    frameDispatcher.frameRequested = true; frameDispatcher.choreographer.postFrameCallback(frameDispatcher.dispatchRunnable)
                }
            }; continuation.invokeOnCancellation { synchronized(frameDispatcher.lock) { frameDispatcher.currentRunnables -= callback } }
        } else {
            // Any other choreographer gets the callback directly, and it is removed on
            // cancellation.
            choreographer.postFrameCallback(callback); continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
    }
}
