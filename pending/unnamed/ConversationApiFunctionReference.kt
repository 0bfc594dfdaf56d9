/*
 * Adapts a bound ConversationApi reference into a five-argument suspend function: invoke casts the
 * untyped arguments back to their types and runs a ConversationRequestBlock on the API's ioContext
 * through CoroutineLauncher.withContext, handing over the caller's continuation as the last
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class ConversationApiFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?, Any?, Any?, Any?, Any?) -> Any?, SuspendFunction {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
    val uuid = p1 as UUID
    // Any Number is accepted and truncated by toInt, so a Long 7 or a Double 7.9 both become 7.
    val intValue = (p2 as Number).toInt()
    val l = p3 as Long?
    val requestState = p4 as RequestState
    val continuation = p5 as Continuation<Any?>
    val api = this.receiver as ConversationApi
    return CoroutineLauncher.withContext(api.ioContext,
        ConversationRequestBlock(api, uuid, intValue, l, requestState, null), continuation)
  }
}
