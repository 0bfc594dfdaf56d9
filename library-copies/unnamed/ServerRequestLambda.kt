// Library copy of the InMobile device-security SDK's API step that checks the ServerURL for null or empty, then runs the request with its items, options, token and headers; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.inmobile.InvalidParameterException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ServerRequestLambda(
    val config: ActionRequest,
    val client: BiometricAuthGateway,
    val serverUrl: String?,
    val token: String,
    val items: List<*>,
    val options: Map<*, *>,
    val headers: Map<*, *>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): ServerRequestLambda {
        return ServerRequestLambda(config, client, serverUrl, token, items, options, headers, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        create(p1, p2 as Continuation<*>).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The URL is checked before label moves to 1, so a null or empty value fails
                // without dispatching.
                if (serverUrl == null || serverUrl.isEmpty()) throw InvalidParameterException("ServerURL parameter is null or empty")
                // Set before dispatch so that a later resume takes branch 1.
                label = 1
                val response = client.dispatch(48328, serverUrl, items, options, token, headers, config, this)
                if (response === coroutineSuspended) {
                    return coroutineSuspended
                }
                return response
            }
            // Resumed after dispatch suspended; returns the dispatch response or rethrows its
            // failure.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
