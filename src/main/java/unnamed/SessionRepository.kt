/*
 * Signs in through the auth provider, then stores the credentials. Failures are reported as a
 * Result, while cancellation is let through.
 */
package unnamed

import java.util.concurrent.CancellationException

class SessionRepository(
    val authProvider: AuthProvider,
    val apolloService: ApolloOperationRunner,
    val errorHandlerProvider: ErrorHandlerProvider,
    dispatchers: DispatchersProvider,
) {

    suspend fun signIn(
        email: String,
        password: String,
        websiteVariant: String,
    ): Result<Unit> = try {
        authProvider.authenticate(password, websiteVariant)
        // Credentials are saved only after authenticate returns without throwing.
        authProvider.saveCredentials(LoginCredentials(email, password))
        Result.success(Unit)
    } catch (exception: Exception) {
        // Rethrown so that cancelling the calling coroutine is not turned into a failure Result.
        if (exception is CancellationException) {
            throw exception
        }
        Result.failure(exception)
    }
}
