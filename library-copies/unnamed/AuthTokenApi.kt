// Library copy of the Salesforce in-app messaging SDK's Retrofit authorization API (iamessage/v1 unauthenticated, authenticated and renew token endpoints); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.remote.internal.dto.request.unauthenticated.UnauthenticatedRenewTokenRequest
import com.salesforce.android.smi.remote.internal.dto.request.unauthenticated.UnauthenticatedTokenRequest
import com.salesforce.android.smi.remote.internal.dto.request.userVerification.UserVerificationAuthTokenRequest
import com.salesforce.android.smi.remote.internal.dto.response.AuthenticatedTokenResponse
import com.salesforce.android.smi.remote.internal.dto.response.UnauthenticatedTokenResponse

/**
 * All three calls send the same five client headers; keep them matching when adding an endpoint.
 */
interface AuthTokenApi {
    @Endpoint("iamessage/v1/authorization/unauthenticated/persistedToken")
    suspend fun fetchUnauthenticatedToken(
        @Body unauthenticatedTokenPost: UnauthenticatedTokenRequest,
        @Header("AppName") appName: String,
        @Header("DeviceType") deviceType: String,
        @Header("Os") os: String,
        @Header("OsVersion") osVersion: String,
        @Header("ClientVersion") clientVersion: String
    ): UnauthenticatedTokenResponse

    /**
     * Takes a user verification request and returns AuthenticatedTokenResponse rather than the
     * unauthenticated response type.
     */
    @Endpoint("iamessage/v1/authorization/authenticated/accessToken")
    suspend fun fetchAuthenticatedToken(
        @Body authenticatedTokenPost: UserVerificationAuthTokenRequest,
        @Header("AppName") appName: String,
        @Header("DeviceType") deviceType: String,
        @Header("Os") os: String,
        @Header("OsVersion") osVersion: String,
        @Header("ClientVersion") clientVersion: String
    ): AuthenticatedTokenResponse

    /**
     * Renews an unauthenticated token and answers with the same response type as
     * fetchUnauthenticatedToken.
     */
    @Endpoint("iamessage/v1/authorization/renewToken")
    suspend fun renewUnauthenticatedToken(
        @Body unauthenticatedRenewPost: UnauthenticatedRenewTokenRequest,
        @Header("AppName") appName: String,
        @Header("DeviceType") deviceType: String,
        @Header("Os") os: String,
        @Header("OsVersion") osVersion: String,
        @Header("ClientVersion") clientVersion: String
    ): UnauthenticatedTokenResponse
}
