package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The signed-in user's Firebase ID token for the requests' Authorization header
 * (HeaderFactory). ServiceModule.authTokenProvider() gives each caller its own.
 */
class AuthTokenProvider {

    /**
     * The current user's ID token, refreshed first when [forceRefresh]; null when no user is signed
     * in or the fetch fails, which is logged. The fetch is MultiStateSuspendLambda2's kind 3.
     */
    suspend fun getToken(forceRefresh: Boolean): String? = suspendCoroutineUninterceptedOrReturn { continuation ->
        MultiStateSuspendLambda2(null, forceRefresh, null, 3).invoke(null, continuation)
    }

    companion object
}
