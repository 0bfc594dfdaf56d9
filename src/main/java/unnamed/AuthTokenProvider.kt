package unnamed

import core.app.common.account.AccountProvider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The signed-in user's Firebase ID token for the requests' Authorization header
 * (HeaderFactory). ServiceModule.authTokenProvider() gives each caller its own, over the debug panel's account
 * ([accountProvider]: the token its auth screen picked or invalidated, which the requests then send instead).
 */
class AuthTokenProvider(val accountProvider: AccountProvider? = null) {

    /**
     * The debug panel's account token while its auth screen holds one; else the current user's ID token, refreshed
     * first when [forceRefresh]; null when no user is signed in or the fetch fails, which is logged. The fetch is
     * MultiStateSuspendLambda2's kind 3.
     */
    suspend fun getToken(forceRefresh: Boolean): String? = accountProvider?.accountInfo?.token ?: firebaseToken(forceRefresh)

    private suspend fun firebaseToken(forceRefresh: Boolean): String? = suspendCoroutineUninterceptedOrReturn { continuation ->
        MultiStateSuspendLambda2(null, forceRefresh, null, 3).invoke(null, continuation)
    }

    companion object
}
