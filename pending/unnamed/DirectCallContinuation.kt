/*
 * Suspends on one login-code request to the auth service, passing null.
 */
package unnamed

class DirectCallContinuation(private val source: AuthServiceImpl) {
    suspend fun invokeSuspend(): Any? =
        source.requestLoginCode(null)
}
