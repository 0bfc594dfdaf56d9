// Library copy of Coil 3's OkHttp network client (coil3.network.okhttp CallFactoryNetworkClient); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * A [NetworkClient] backed by a [Call.Factory].
 */
class CallFactoryNetworkClient(
  private val callFactory: OkHttpClient,
) : NetworkClient {

  override suspend fun <R> execute(request: NetworkRequest,
                                   block: suspend (NetworkResponse) -> R): R {
    // use closes the Response once block returns or throws.
    return callFactory.execute(request.toRequest()).use {
      block(it.toNetworkResponse())
    }
  }

  override fun equals(other: Any?): Boolean {
    // Two clients are equal when their OkHttpClient instances are equal.
    return other is CallFactoryNetworkClient && callFactory == other.callFactory
  }

  override fun hashCode(): Int {
    return callFactory.hashCode()
  }

  override fun toString(): String {
    return "CallFactoryNetworkClient(callFactory=$callFactory)"
  }
}

internal suspend fun Call.Factory.execute(request: Request): Response {
  val call = newCall(request)
  return suspendCancellableCoroutine { continuation ->
    // The callback resumes the continuation and also cancels the call when the coroutine is cancelled.
    val callback = ResponseCallback(call, continuation)
    // The call runs asynchronously, and the coroutine stays suspended until the callback resumes
    // it.
    FirebasePerfOkHttpClient.enqueue(call, callback)
    continuation.invokeOnCancellation(callback)
  }
}
