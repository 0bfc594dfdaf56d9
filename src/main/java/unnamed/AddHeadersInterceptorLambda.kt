/*
 * Copies the incoming request, adds every header the interceptor's provider returns for
 * ApiType.API, and proceeds down the chain with the rebuilt request.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

suspend fun
addHeaders(chain: Interceptor.Chain,
interceptor: HeaderInterceptor
): Response {
    val
    requestBuilder = chain.request().newBuilder()
    val
    headers = interceptor.headerProvider.getHeaders(ApiType.API)
    for ((name, value) in headers)
    {
        requestBuilder.addHeader(name, value)
    }
    return chain.proceed(requestBuilder.build())
}
