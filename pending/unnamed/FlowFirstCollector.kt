package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import java.util.NoSuchElementException

/**
 * Collects this flow into [continuation] and fails it with [NoSuchElementException] if the flow was empty.
 */
@Suppress("TooGenericExceptionCaught")
internal fun SuspendExecutor.awaitFirst(continuation: ResultContinuation): suspend CoroutineScope.() -> Unit = {
    try {
        val firstValue = Ref.ObjectRef<Any?>()
        execute(FlowFirstCollector(firstValue, this, continuation))
        // A null element after execute returns is taken to mean no value was collected, so the
        // continuation fails with NoSuchElementException.
        if (firstValue.element == null) {
            continuation.resumeWith(Result.failure(NoSuchElementException("Flow is empty")))
        }
    } catch (exception: Throwable) {
        // The continuation fails with the exception, and the exception is also rethrown to the
        // enclosing scope.
        continuation.completeExceptionally(exception)
        throw exception
    }
}
