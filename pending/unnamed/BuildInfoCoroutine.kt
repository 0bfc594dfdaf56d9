/*
 * Suspend lambda of one argument whose create, invoke and invokeSuspend all call dispatch with
 * fixed selectors. Dispatch branches on the selector's remainder modulo OpaqueKey.value() xor
 * SELECTOR_MASK, so which body an entry point reaches depends on that key at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.Build
import guard.OpaqueKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private const val SELECTOR_MASK = 0x8ee9e2a7.toInt()

class BuildInfoCoroutine(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        dispatch(21852, completion) as Continuation<Unit>

    /** Routes each entry point to its body through a runtime-computed selector. */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Remainders 2 to 5 construct a new instance, re-dispatch, create-and-run, or run the
        // body; any other remainder falls through to null.
        when (selector % (OpaqueKey.value() xor SELECTOR_MASK)) {
            2 -> return BuildInfoCoroutine(1, args[0] as Continuation<Any?>)
            3 -> return dispatch(111554, args[0] as Continuation<*>)
            4 -> return (create(args[0] as Continuation<*>) as BuildInfoCoroutine)
                .invokeSuspend(Result.success(Unit))
            5 -> {
                (args[0] as Result<*>).getOrThrow()
                // The body yields Build.VERSION.SECURITY_PATCH only when this second remainder is
                // 1, otherwise null.
                if (81651 % (OpaqueKey.value() xor SELECTOR_MASK) == 1) {
                    return Build.VERSION.SECURITY_PATCH
                }
            }
        }
        return null
    }

    override fun invoke(p1: Any?): Any? = dispatch(70153, p1)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(89705, result)
}
