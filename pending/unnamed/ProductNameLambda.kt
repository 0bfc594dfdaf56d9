/*
 * Suspend lambda with no arguments whose create, invoke and invokeSuspend each pass a fixed
 * selector to dispatch. dispatch picks a case from the selector modulo a divisor computed at
 * runtime from FlowKey.current(), so which case each selector reaches depends on that value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.Build
import controlflow.FlowKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ProductNameLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return dispatch(19552, completion) as Continuation<Unit>
    }

    // Every entry point is routed through this selector, keyed by a runtime value
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // A divisor of zero makes % throw ArithmeticException, and a remainder outside 2 to 5
        // returns null.
        return when (selector % (FlowKey.current() xor 0x8ee9e2a7.toInt())) {
            2 -> ProductNameLambda(1, args[0] as Continuation<Any?>)
            3 -> dispatch(69004, args[0] as Continuation<*>)
            4 -> (create(args[0] as Continuation<*>) as ProductNameLambda).invokeSuspend(Result.success(Unit))
            // A failed result is rethrown; otherwise Build.PRODUCT is passed through
            // ComposeUiUtils3.decodeTextValue and returned.
            5 -> {
                (args[0] as Result<Any?>).throwOnFailure()
                ComposeUiUtils3.decodeTextValue(Build.PRODUCT)
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?): Any? {
        return dispatch(70153, p1)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(5755, result)
    }
}
