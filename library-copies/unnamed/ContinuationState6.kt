// Library copy of Ktor client's HttpRedirect plugin: the continuation of its handleCall (Sender scope, request builder, client, origin protocol and authority kept across redirects); nothing names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Holds the locals of HttpRequestExecutor.execute while it is suspended, so they survive each
 * resumption.
 */
class ContinuationState6(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var request: HttpSendContext? = null

  var source: BookingsValue? = null

  var target: HttpClientHolder? = null

  /**
   * These Ref boxes carry variables that are shared and changed across suspensions. The same box
   * must be kept, not a copy of its value.
   */
  var first: Ref.ObjectRef<Any?>? = null

  var second: Ref.ObjectRef<Any?>? = null

  var session: UrlProtocol? = null

  var key: String? = null

  var holder: Ref.ObjectRef<Any?>? = null

  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    result = `$result`
    // The sign bit marks the label as a resumption before execute is re-entered with this frame.
    label = label or Integer.MIN_VALUE
    return HttpRequestExecutor.execute(request = null, event = null, configuration = null,
        originTarget = null, `$continuation` = this)
  }
}
