/*
 * Wraps one call to BiometricAuthGateway.dispatch as a two-argument suspend lambda. invoke makes a
 * fresh copy bound to the given continuation and runs it, so each call has its own label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

public class DispatchingSuspendLambda6(
    public val source: BiometricAuthGateway,
    public val flag: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?,Any?> {

    public var label: Int = 0

    public override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return DispatchingSuspendLambda6(source, flag, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?):Any? {
        // p1 reaches create as value, but create keeps only source and flag, so the first argument
        // has no effect.
        return (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda6).invokeSuspend(
            Result.success(
                Unit
            )
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Label 0 is the first run and label 1 is the resume after dispatch has suspended. Any
        // other label means invokeSuspend ran on an instance that invoke did not start.
        when (label) {
            0 -> {
                result.getOrThrow()
                // The label is set before the call, so a later resume goes to case 1 and does not
                // repeat the dispatch.
                this.label = 1
                val outcome = source.dispatch(25307, flag, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            1 -> {
                // getOrThrow returns dispatch's value, or rethrows its failure to the caller.
                return result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
