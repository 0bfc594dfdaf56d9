/*
 * An OkHttp interceptor base that subclasses steer per request: when shouldBypassErrorMapping
 * returns true the call goes through mapErrorResponse, otherwise straight on down the chain.
 * errorToResponse turns a Result into a made-up Response tied to the original request.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException

abstract class ErrorMappingInterceptor : Interceptor {

    open fun shouldBypassErrorMapping(request: Request): Boolean = false

    open fun mapErrorResponse(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With both hooks left at their defaults, either branch ends in chain.proceed on the same
        // request.
        return when {
            shouldBypassErrorMapping(request) -> mapErrorResponse(chain)
            else -> chain.proceed(request)
        }
    }

    companion object {
        internal fun errorToResponse(
            result: Result<*>,
            originalRequest: Request,
        ): Response {
            // Anything but a Result.Error holding an HttpException, a success included, falls back
            // to status 400, the fixed message and HTTP/1.1.
            val error = (result as? Result.Error)?.exception as? HttpException
            val statusCode = error?.code() ?: 400
            val message = error?.message() ?: "Unknown error occurred"
            val protocol = error?.response()?.raw()?.protocol ?: Protocol.HTTP_1_1
            return Response.Builder()
                .request(originalRequest)
                .code(statusCode)
                .message(message)
                .body(
                    error?.response()?.errorBody() ?: message.toResponseBody(),
                )
                .protocol(protocol)
                .build()
        }
    }
}
