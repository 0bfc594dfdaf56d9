/*
 * Wraps work of three receivers as suspend lambdas. The first calls straight through, the second
 * writes one pending name/value pair through the tracker's writer, and the third parks the
 * coroutine until another party resumes the stored waiter.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal fun SuspendAction.asSuspendLambda(): suspend () -> Any? = {
    this.invoke()
}

/**
 * completed is set to true in every case, even when there is no entry, no writer or nothing valid
 * to write.
 */
internal fun SessionTracker.flushTask(): suspend () -> Unit = {
    awaitReady()
    val entry = pendingEntry()
    if (entry != null) {
        val (name, value) = entry
        val writer = writer
        if (writer != null) {
            // Nothing is written for an empty name or an unspecified value
            if (name.isNotEmpty() && !value.isUnspecified()) {
                val task = WriterTask(writer, name, value, null, 3)
                ContextSwitch.runIn(writer.context, WriterDispatch(writer, task, null))
            }
        }
    }
    completed = true
}

internal fun ResumeGate.awaitTask(): suspend () -> Unit = {
    // Suspends until the stored waiter is resumed elsewhere
    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
        val continuation = CancellableWaiter(1, uCont.intercepted())
        continuation.prepare()
        pendingFlag.update(true)
        this.waiter = continuation
        continuation.result()
    }
}
