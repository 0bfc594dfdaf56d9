@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Lets a plain one-argument function be called as a suspending callback; the continuation is not used.
class SuspendFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {
    /**
     * The receiver's result is discarded and Unit is returned, so the call never suspends.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast only checks that p2 is a Continuation.
        p2 as Continuation<*>
        (receiver as Function1<Any?, Any?>).invoke(p1)
        return Unit
    }
}
