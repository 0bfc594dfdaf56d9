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
