/*
 * One suspend lambda class serves two push-token jobs, chosen by classId: with 0 it hands the
 * token to the tracking initializer on WorkerContext.instance, and with any other value it
 * registers the token with the core client using the service's application context. create and
 * invoke keep the classId, service and token, so each fresh instance runs the same job.
 * invokeSuspend runs a label-driven state machine in each branch: label 0 starts the suspending
 * call, label 1 handles the resume, and both end with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import com.velvizo.android.pushnotifications.service.VelvizoFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PushTokenLambda(
    @JvmField val service: VelvizoFirebaseMessagingService,
    @JvmField val token: String,
    continuation: Continuation<Any?>?,
    @JvmField val classId: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (classId) {
            0 -> return PushTokenLambda(service, token, completion as Continuation<Any?>, 0) as Continuation<Unit>
            else -> return PushTokenLambda(service, token, completion as Continuation<Any?>, 1) as Continuation<Unit>
        }
    }

    /**
     * Both branches do the same work: invoke casts its arguments and runs the new instance with an
     * initial successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        when (classId) {
            0 -> return (create(scope, continuation) as PushTokenLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(scope, continuation) as PushTokenLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (classId) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The dependency value must be a TrackingInitializer, or the cast throws
                        // ClassCastException.
                        val initializer = service.unusedDependencies.value as TrackingInitializer
                        // label becomes 1 before the call so that a resume after suspension enters
                        // the second branch, which only rethrows a failure.
                        label = 1
                        val dispatcher = initializer.dispatcher
                        val defaultDispatcher = DispatcherProvider.instance
                        val outcome = ContextSwitcher.withContext(
                            WorkerContext.instance,
                            TrackingLambda(initializer, token, null, 18),
                            this
                        )
                        if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val coreClientHolder = CoreClientHolderProvider.holder
                        val applicationContext: Context = service.applicationContext
                        label = 1
                        // Only a suspended return stops here; any other return value is ignored
                        // and the job finishes with Unit.
                        if (coreClientHolder.client.registerToken(applicationContext, token, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
