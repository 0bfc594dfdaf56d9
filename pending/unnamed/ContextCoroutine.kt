/*
 * Acts as a two-argument suspend lambda that holds a Context and runs one suspendable step. The
 * create, invoke and invokeSuspend methods all forward to dispatch with a fixed key, and dispatch
 * picks a branch from that key's remainder. One branch builds a fresh instance for a completion.
 * Another creates an instance and starts it at once. A third is the state machine: it calls
 * ContextLoader.dispatch and hands back that call's result, either directly or when the call
 * resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import ua.RouteKey

class ContextCoroutine(
    @JvmField val context: Context,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * This is the state machine's position. It is 0 before the loader call and 1 once that call
     * has been made.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(31052, value, completion) as Continuation<Unit>
    }

    // Single entry point for all members; the route is the key modulo a seed known only at runtime.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // A key whose remainder is not 2, 3, 4 or 5 falls through to the else branch and yields
        // null.
        val route = key % (RouteKey.seed() xor 0x8ee9e2a7.toInt())
        val context = this.context
        when (route) {
            2 -> {
                val completion = args[1] as Continuation<Any?>?
                return ContextCoroutine(context, completion)
            }

            3 -> {
                return dispatch(8054, args[0] as Scope?, args[1] as Continuation<*>?)
            }

            4 -> {
                return (create(args[0] as Scope?, args[1] as Continuation<*>) as ContextCoroutine)
                    .invokeSuspend(Result.success(Unit))
            }

            5 -> {
                val result = args[0]
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Result<Any?>(result).throwOnFailure()
                    return result
                }
                Result<Any?>(result).throwOnFailure()
                val loaderArgs = arrayOfNulls<Any>(4)
                loaderArgs[0] = ContextLoader.instance
                loaderArgs[1] = context
                loaderArgs[2] = null
                // The label is set before the call. If the loader suspends and later resumes this
                // continuation, invokeSuspend then takes the label 1 branch and returns the
                // resumed value.
                label = 1
                loaderArgs[3] = this
                val loaded = ContextLoader.dispatch(109273, *loaderArgs)
                if (loaded === suspended) {
                    return suspended
                }
                return loaded
            }

            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(39103, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(98905, result.value)
    }
}
