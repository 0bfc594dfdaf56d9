/*
 * Suspend lambda that sends one event, chosen by variant, to the owner's eventFlow and then
 * completes with Unit. Variants 0 to 2 pick fixed events, and any other variant picks dwe.a. Step
 * 0 sends the event and returns COROUTINE_SUSPENDED if send suspends. Step 1 only rethrows a
 * failed result on resumption. invoke runs a fresh copy from step 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class EmitStateLambda(val owner: PrivacyConsentViewModel3, completion: Continuation<Any?>?, val variant: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var step: Int = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = EmitStateLambda(this.owner, completion as Continuation<Any?>, this.variant)

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (this.create(p1, p2) as EmitStateLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val event = when (this.variant) {
                0 -> xve.a
                1 -> yve.a
                2 -> cwe.a
                else -> dwe.a
            }
        val suspended = COROUTINE_SUSPENDED

        when (this.step) {
            0 -> {
                result.getOrThrow()
                val eventFlow = this.owner.eventFlow
                // The step is set before send, so a resumption enters branch 1 and does not send
                // the event twice.
                this.step = 1

                if (eventFlow.send(event, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
