/*
 * Runs as a resumable state machine. label records the step, so a resume after a suspension enters
 * branch 1 and reads the outcome from result. Once variant 1 holds the mutex, it keeps it locked
 * across the suspended timeout call and releases it on every path that returns Unit or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.webkit.WebView
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 runs the session's handshake on the web view; variant 1 runs variant 0 with a
 * 500 ms timeout while holding the session's mutex, and only logs when the mutex is busy.
 */
public class WebViewLoadLambda(
  public val session: WebViewSession,
  public val view: WebView,
  completion: Continuation<Any?>?,
  public val variant: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  public var label: Int = 0

  /**
   * Copies session, view and variant into a new instance bound to completion and ignores value;
   * the new instance starts at label 0.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (this.variant) {
      0 -> WebViewLoadLambda(this.session, this.view, completion as Continuation<Any?>, 0) as Continuation<Unit>
      else -> WebViewLoadLambda(this.session, this.view, completion as Continuation<Any?>, 1) as Continuation<Unit>
    }
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
    return when (this.variant) {
      0 -> WebViewLoadLambda(this.session, this.view, p2, 0).invokeSuspend(Result.success(Unit))
      else -> WebViewLoadLambda(this.session, this.view, p2, 1).invokeSuspend(Result.success(Unit))
    }
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (this.variant) {
      0 -> {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            result.getOrThrow()
            // label is set before the call so that, if performHandshake suspends, the resume lands
            // in branch 1 instead of starting the handshake again.
            this.label = 1
            if (this.session.performHandshake(this.view, this) === suspended) {
              return suspended
            }
          }
          // Rethrows a handshake failure delivered on resume; on success the method returns Unit.
          1 -> result.getOrThrow()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      else -> {
        val session = this.session
        val mutex = session.mutex
        val suspended = COROUTINE_SUSPENDED
        var failure: Exception? = null
        when (this.label) {
          0 -> {
            result.getOrThrow()
            // tryLock does not wait. If another run holds the mutex, this run logs and returns
            // without releasing it, since it never acquired the lock.
            if (!mutex.tryLock()) {
              session.logger?.log(WebViewCheckSkippedMessage)
              return Unit
            }
            try {
              // A variant 0 instance with no completion serves as the block handed to the 500 ms
              // timeout.
              val handshake = WebViewLoadLambda(session, this.view, null, 0)
              this.label = 1
              if (CoroutineTimeouts.withTimeout(500L, handshake, this) === suspended) {
                return suspended
              }
            } catch (e: Exception) {
              failure = e
            } catch (e: Throwable) {
              mutex.release(null)
              throw e
            }
          }
          1 -> {
            try {
              result.getOrThrow()
            } catch (e: Exception) {
              failure = e
            } catch (e: Throwable) {
              mutex.release(null)
              throw e
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (failure != null) {
          try {
            // A cancellation is rethrown instead of logged, and the surrounding catch releases the
            // mutex first.
            if (failure is CancellationException) {
              throw failure
            }
            session.logger?.logError(failure, ErrorMessageSupplier(failure, 3))
          } catch (e: Throwable) {
            mutex.release(null)
            throw e
          }
        }
        mutex.release(null)
        return Unit
      }
    }
  }
}
