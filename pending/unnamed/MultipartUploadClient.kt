/*
 * Sends HTTP requests through one OkHttp client with long timeouts and a single interceptor, and
 * exposes its operations behind integer selectors that two dispatch methods reduce modulo a
 * runtime key. The branches return or replace the client, run an upload or a JSON post as a
 * coroutine on the IO dispatcher, read the payload part headers, pass a request through an
 * interceptor chain, or execute a request and return its body. The client is mutable shared state:
 * a replacement takes effect for every later execute branch on the same instance.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.inmobile.InMobileNetworkException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import runtime.FeatureFlags

class MultipartUploadClient {

    /**
     * Part headers for a form-data part named "payload" with the file name "file.txt", built once
     * per instance.
     */
    val payloadHeaders: Headers = Headers.Builder()
        .add("Content-Disposition", "form-data; filename=\"file.txt\"; name=\"payload\"")
        .build()

    var httpClient: OkHttpClient

    init {
        // callTimeout caps the whole call at 300 seconds including connecting, so the 60-second
        // connect limit and the 300-second read and write limits all run inside it.
        httpClient = OkHttpClient.Builder()
            .run {
                callTimeout(300, TimeUnit.SECONDS)
            }
            .connectTimeout(
                60,
                TimeUnit.SECONDS
            )
            .readTimeout(
                300,
                TimeUnit.SECONDS
            )
            .run {
                writeTimeout(300, TimeUnit.SECONDS)
            }
            .addInterceptor(
                WebSocketFramePool(),
            )
            .build()
    }

    companion object {
        // Routes to an operation chosen by the selector modulo the runtime key.
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            // A remainder that matches no branch falls through to the null return; in Kotlin a
            // negative selector gives a non-positive remainder, which no branch takes.
            when (selector % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt())) {
                5 -> return dispatchStatic(101208, args[0] as Interceptor.Chain) as Response?
                8 -> {
                    val chain = args[0] as Interceptor.Chain
                    val url = chain.request().url.newBuilder().build()
                    return chain.proceed(chain.request().newBuilder().url(url).build())
                }
                9 -> return (args[0] as MultipartUploadClient).payloadHeaders
                10 -> return (args[0] as MultipartUploadClient).dispatch(94311, args[1] as Request) as ByteArray?
            }
            return null
        }
    }

    /**
     * Forwards its arguments under a fixed selector and hands back whatever dispatch returns,
     * including null when no branch matches.
     */
    fun uploadFile(
        url: String,
        data: ByteArray,
        continuation: Continuation<Any?>
    ): Any? = dispatch(63252, url, data, continuation)

    // Routes to an operation chosen by the selector modulo the runtime key.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt())) {
            1 -> return httpClient
            2 -> {
                val url = args[0] as String
                val data = args[1] as ByteArray
                val continuation = args[2] as Continuation<Any?>
                val defaultDispatcher = DispatcherProvider.DEFAULT
                // Starts the upload coroutine on the IO dispatcher with the caller's continuation
                // and returns whatever runOn returns.
                return CoroutineLauncher.runOn(
                    Io.dispatcher,
                    MultipartUploadCoroutine(this, data, url, null), continuation
                )
            }
            3 -> {
                val url = args[0] as String
                val payload = args[1] as String
                val continuation = args[2] as Continuation<Any?>
                val defaultDispatcher = DispatcherProvider.DEFAULT
                val result = CoroutineLauncher.runOn(
                    Io.dispatcher,
                    PostJsonLambda(url, payload, this, null), continuation
                )
                // Only the suspension marker is passed up, so the caller suspends; a result
                // produced without suspending is discarded and Unit is returned in its place.
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit
            }
            4 -> {
                // Later execute calls on this instance go through the replacement client.
                httpClient = args[0] as OkHttpClient
                return null
            }
            11 -> {
                val request = args[0] as Request
                // FirebasePerfOkHttpClient.execute runs the call synchronously while recording
                // network metrics, so this branch blocks its thread until the response arrives.
                val response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))
                // use closes the response on both the return path and the throw path.
                return response.use { current ->
                    if (!current.isSuccessful) {
                        val code = current.code
                        val body = current.body
                        // A missing body prints as "null"; a 503 with body "busy" gives "Invalid
                        // response from the server: Code 503: busy".
                        val message = "Invalid response from the server: Code " + code + ": " + body?.string()
                        throw InMobileNetworkException(message, NetworkErrorType.SERVER_ERROR)
                    }
                    val bytes = current.body?.bytes()
                    // An empty body is reported as null, the same as no body.
                    if (bytes == null || bytes.isEmpty()) null else bytes
                }
            }
        }

        return null
    }
}
