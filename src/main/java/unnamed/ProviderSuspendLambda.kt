@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The messaging launcher's suspend lambda (kind 29, the one kind any file builds), launched in the messaging
 * provider's (ServiceHolder kind 17's) scope with the conversation's UI client: it makes the client's core client
 * for the provider's application context, so the deployment's client is there before the messaging screen opens.
 * chosen: not shown in the code (no file holds the lambda's body).
 */
class ProviderSuspendLambda(
    @JvmField val client: Any?,
    @JvmField val provider: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProviderSuspendLambda(client, provider, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProviderSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val holder = provider as ServiceHolder
        (client as UiClient).coreClient((holder.context as Context).applicationContext)
        return Unit
    }
}
