package unnamed

import kotlin.coroutines.Continuation

internal class WishlistMigrationErrorLambda(private val branch: Int, private val repository: WindowListeners) : Function3<ErrorCollector, Throwable, Continuation<Unit>, Any?> {
    var exception: Throwable? = null

    /** As the wishlist migration builds it: its use case, no continuation, then the branch. */
    constructor(repository: WindowListeners, continuation: Continuation<*>?, branch: Int) : this(branch, repository)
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

/** The wishlist migration (StartupSuspendTask arity 18) builds this catch step as MigrationStartHandler(migration, null, 1). */
internal typealias MigrationStartHandler = WishlistMigrationErrorLambda

/** The handler's use case is the wishlist migration. */
typealias WindowListeners = MigrateLocalWishlists

/** Logs [throwable] as an error under [tag]; the handler calls it through the logger. */
fun Logger.logThrowableError(tag: String?, throwable: Throwable?) {
    if (throwable != null) unnamed.logThrowableError(tag, throwable)
}
