// Library copy of Compose UI withInfiniteAnimationFrameNanos (checks the context's InfiniteAnimationPolicy, then waits for a frame of the context's MonotonicFrameClock); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.coroutineContext

object SuspendUtils {
    suspend fun <R> runInContext(function: (Long) -> R): R {
        // A context carrying a frame policy element is not supported here
        if (coroutineContext[FramePolicy.Key] != null) {
            throw ClassCastException()
        }
        // Otherwise the frame clock from the current context calls function with a Long.
        return FrameClocks.of(coroutineContext).withFrame(function)
    }
}
