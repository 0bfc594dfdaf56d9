/*
 * Wraps block as a two-argument suspend lambda that first requires a TransactionContextElement in
 * the receiving scope's coroutine context, then runs block with itself as the continuation. invoke
 * builds a fresh copy through create, binding the first argument as scope, and starts it at label
 * 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class TransactionElementCheck(
    @JvmField val block: Function1<Any?, Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val check = TransactionElementCheck(this.block, completion as Continuation<Any?>)
        check.scope = value
        @Suppress("UNCHECKED_CAST")
        return check as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as TransactionElementCheck).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineState = COROUTINE_SUSPENDED
        val currentLabel = label
        // Label 1 means block was started and suspended, so a resume just returns its result or
        // rethrows its failure; any other nonzero label is rejected.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            } else {
                result.throwOnFailure()
                return result.value
            }
        }
        result.throwOnFailure()
        if ((scope as ContextScope).coroutineContext[TransactionContextElement.KEY] == null) {
            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
        }
        // Set before calling block, so a resume after block suspends lands in the label 1 branch
        // instead of repeating the context check.
        label = 1
        val value = block.invoke(this)
        if (value === coroutineState) {
            return coroutineState
        }
        return value
    }
}
