/*
 * Suspend lambda that turns an optional Bundle into the text of its "temperature" integer. create
 * and invoke follow the one-argument SuspendLambda protocol: a fresh copy is bound to the given
 * continuation, and its body runs at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

class TemperatureSuspendLambda(
    val bundle: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): TemperatureSuspendLambda {
        return TemperatureSuspendLambda(bundle, completion as Continuation<Any?>?)
    }

    override fun invoke(p1: Any?): Any? {
        return create(p1 as Continuation<*>).invokeSuspend(Result.success(Unit))
    }

    /**
     * Completes without suspending. A bundle without the key gives "0", and one holding 21 gives
     * "21".
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        ResultSupport.verify(result, bundle)
        // Yields "null" when no bundle was given.
        return (bundle as Bundle?)?.getInt("temperature", 0).toString()
    }
}
