/*
 * Wraps a reference to `ValueCollector.emit` as a three-argument suspend function: p1 is the
 * collector, p2 the value, p3 the continuation. `invoke` starts the emit without interception and
 * returns either its result or the suspension marker to the caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class EmitFunctionReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?>, SuspendFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val collector = p1 as ValueCollector
        return (suspend { collector.emit(p2) }).startCoroutineUninterceptedOrReturn(p3 as Continuation<Unit>)
    }

    companion object {
        /**
         * Single shared reference whose arity 3 and JVM signature match `emit(Object,
         * Continuation)`.
         */
        val instance = EmitFunctionReference(
            3,
            ValueCollector::class.java,
            "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        )
    }
}
