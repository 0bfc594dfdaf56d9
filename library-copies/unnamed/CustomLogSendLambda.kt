// Library copy of the InMobile device-security SDK's custom log send coroutine ("CustomLog parameter is null or empty" check, then the send through its network client; ServiceLocator2 is the SDK's locator), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.collections.emptySet

class CustomLogSendLambda(
    val customLog: Map<String, String>?,
    val logger: ServiceLocator2,
    val extras: Map<String, String>?,
    val sender: ActionRequest,
    completion: Continuation<Any?>?
) : SuspendLambda(
    2,
    completion
),
    Function2<Any?, Any?, Any?> {
    var label = 0

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // A null map fails with InvalidParameterException before any network call.
                if (customLog == null) {
                    throw InvalidParameterException("CustomLog parameter is null or empty")
                }
                val descriptors = ServiceLocator2.getNetworkClient(logger)
                val options: Collection<Any?> = emptySet()
                // The label is set before the call, so a resumption enters branch 1.
                label = 1
                val sent = NetworkClient.fetchSelectionsAsync(
                    descriptors,
                    options,
                    customLog,
                    null,
                    extras,
                    sender,
                    this,
                    20
                )
                if (sent === coroutineSuspended) {
                    return coroutineSuspended
                }
                return sent
            }

            // Resumed after suspension, result already holds the send result and is returned as
            // is.
            1 -> {
                ResultKt.throwOnFailure(result)
                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CustomLogSendLambda(
            customLog,
            logger,
            extras,
            sender,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each invoke builds a fresh copy, so one instance can be invoked repeatedly.
        return (create(scope as u85, completion as Continuation<*>) as CustomLogSendLambda).invokeSuspend(Unit)
    }
}
