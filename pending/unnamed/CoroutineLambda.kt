/*
 * Suspend lambda over one captured value. create, invoke and invokeSuspend each pass a fixed id to
 * dispatch. dispatch picks a branch from the remainder of that id divided by a divisor computed at
 * runtime from ArithmeticHelper.seed().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import guard.ArithmeticHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CoroutineLambda(@JvmField val value: Any?, completion: Continuation<Any?>?) :
    SuspendLambda(1, completion), Function1<Any?, Any?> {
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return dispatch(71302, completion) as Continuation<Unit>
    }

    fun dispatch(id: Int, vararg input: Any?): Any? {
        // The branches build a copy bound to a new continuation, create that copy and run it, or
        // check the result and return the captured value's string.
        return when (id % (ArithmeticHelper.seed() xor 0x8ee9e2a7.toInt())) {
            2 -> CoroutineLambda(value, input[0] as Continuation<Any?>)
            3 -> dispatch(4, input[0] as Continuation<*>)
            4 -> {
                val continuation = input[0]
                val lambda: CoroutineLambda = create(continuation as Continuation<*>) as CoroutineLambda
                lambda.invokeSuspend(
                    Result.success(Unit)
                )
            }

            5 -> {
                val result = input[0]
                // The result is checked before value is read, so a failed result never reaches the
                // RootLog call.
                StaticHelpers.ensureSuccess(result, value)
                (value as RootLog).dispatch(110410) as String
            }

            else -> null
        }
    }

    override fun invoke(p1: Any?): Any? {
        return dispatch(9203, p1)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(96605, result)
    }
}
