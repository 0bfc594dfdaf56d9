package unnamed

import kotlin.coroutines.Continuation

internal class WishlistMigrationErrorLambda(private val branch: Int, private val repository: WindowListeners) : Function3<ErrorCollector, Throwable, Continuation<Unit>, Any?> {
    var exception: Throwable? = null
    /**
     * Logs the throwable under the WishlistMigrationUseCaseImpl tag, then returns Unit without
     * rethrowing it.
     */
    override fun invoke(collector: ErrorCollector, e: Throwable, continuation: Continuation<Unit>): Any? {
        val lambda = WishlistMigrationErrorLambda(branch, repository)
        lambda.exception = e
        Logger.logThrowableError("WishlistMigrationUseCaseImpl", lambda.exception)
        return Unit
    }
}
