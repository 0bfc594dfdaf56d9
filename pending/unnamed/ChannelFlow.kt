/*
 * Lets a producer coroutine suspend until its channel closes, then run a cleanup callback. It also
 * starts producer coroutines with fixed settings. awaitClose compares its own Job with the scope
 * it is given, so it must run inside the coroutine that was created.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy

suspend fun awaitClose(scope: HandleBase, onClose: Function0<Unit>) {
  // Identity check: from any other coroutine it throws at once, and onClose never runs.
  if (coroutineContext.get(CoroutineJob.Key) !== scope) {
    throw IllegalStateException("awaitClose() can only be invoked from the producer context")
  }
  try {
    // suspend until the channel is closed
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      val cancellable = ResumableContinuation(1, continuation.intercepted())
      // Cancellability is set up before the close handler is registered, so that cancelling the
      // producer can also resume this wait.
      cancellable.initCancellability()
      (scope as ChannelCoroutine).invokeOnClose(CloseResumeHandler(cancellable, 0))
      cancellable.getResult()
    }
  } catch (e: Throwable) {
    // Cancellation while suspended arrives here, so cleanup runs on the failing path as well as
    // the normal one, once each time, before the error is rethrown.
    onClose.invoke()
    throw e
  }
  onClose.invoke()
}

fun produce(
  scope: CoroutineScope,
  block: Function2<*, *, *>
): ChannelCoroutine {
  // Context, overflow policy and start mode are fixed here, so callers choose only the scope and
  // the body.
  val context = EmptyCoroutineContext
  val overflow = OverflowPolicy.SUSPEND
  val start = CoroutineStartMode.DEFAULT
  val channel = AppUtilsKt.createChannel(0, 4, overflow)
  val newContext = CoroutineContextKt.newCoroutineContext(scope, context)
  val coroutine = ChannelCoroutine(newContext, channel, true, true)
  start.invoke(
    block,
    coroutine,
    coroutine
  )
  return coroutine
}
