/*
 * Suspend lambda of arity one whose create, invoke and invokeSuspend all call dispatch with fixed
 * keys, and dispatch chooses a branch from that key and a runtime value. A branch either builds a
 * fresh instance around a continuation, re-enters dispatch with another key, creates and runs a
 * new instance with Unit, or asks the receiver, cast to AccelerometerModel, for a String. Any
 * other branch returns null. The file-level suppression lets invokeSuspend read Result's internal
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ua.DispatchKey

internal class StateMachineLambda(
    val receiver: Any?,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return dispatch(20702, completion) as Continuation<Unit>
    }
    
    // Picks the branch from the key modulo a value computed at runtime.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // If the xor yields zero, the modulo throws ArithmeticException.
        val branch = key % (DispatchKey.value() xor 0x8ee9e2a7.toInt())
        val receiver = this.receiver
        if (branch != 2) {
            if (branch != 3) {
                if (branch != 4) {
                    if (branch != 5) {
                        return null
                    }
                    LambdaSupport.checkResult(args[0], receiver)
                    return (receiver as AccelerometerModel).dispatch(86254) as String
                }
                return (create(args[0] as Continuation<*>) as StateMachineLambda).invokeSuspend(Result.success(Unit))
            }
            return dispatch(78204, args[0] as Continuation<*>)
        }
        val continuation = args[0] as Continuation<Any?>
        return StateMachineLambda(receiver, continuation)
    }
    
    override fun invoke(p1: Any?): Any? {
        return dispatch(77053, p1)
    }
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(39105, result.value)
    }
}
