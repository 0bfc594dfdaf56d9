/*
 * Adds a bearer token, taken from the authorization service, to each outgoing OkHttp request. If
 * the server answers 401 or 423, that response is closed and the service is asked to reauthorize.
 * The request is then sent again with the new token. A failed authorize or reauthorize result goes
 * back through errorToResponse, and the request is not sent. A successful final response makes the
 * service confirm the authorization.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.auth.Auth

import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(
    val authorizationService: AuthorizationService
) : ErrorMappingInterceptor() {

    private val logger: Logger = Logger.getLogger(AuthorizationInterceptor::class.java.name)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Calls into the service are serialized on this interceptor, and the OkHttp thread blocks
        // until each suspend call returns.
        val result: Result<Auth> = synchronized(this) {
            runBlocking {
                authorizationService.authorize()
            }
        }

        if (result !is Result.Success) {
            return result.errorToResponse(request)
        }

        val authorizationToken = result.data.rawJwt
        val authRequest = request.newBuilder()
            .header("Authorization", "Bearer $authorizationToken")
            .build()
        var response = chain.proceed(authRequest)

        if (response.code == 401 || response.code == 423) {
            response.close()
            logger.log(Level.INFO, "Re-authorization: statusCode ${response.code}")

            val reAuthResult: Result<Auth> = synchronized(this) {
                runBlocking {
                    authorizationService.reauthorize()
                }
            }

            if (reAuthResult !is Result.Success) {
                return reAuthResult.errorToResponse(request)
            }

            val reAuthToken = reAuthResult.data.rawJwt
            val reAuthRequest = request.newBuilder()
                .header("Authorization", "Bearer $reAuthToken")
                .build()
            // Only one retry is made, so a second 401 or 423 is returned to the caller unchanged.
            response = chain.proceed(reAuthRequest)
        }

        if (response.isSuccessful) {
            synchronized(this) {
                runBlocking {
                    authorizationService.confirmAuthorization()
                }
            }
        }
        return response
    }
}
