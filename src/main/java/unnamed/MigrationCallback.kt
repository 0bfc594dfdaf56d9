package unnamed

import android.content.Context

/**
 * The wishlist migration's string provider (StartupSuspendTask arity 18): reads a string, the default
 * list's name, with the login initializer's context (its fourth).
 */
class MigrationCallback(private val initializer: LoggingInitializer, private val kind: Int) : (Int) -> String {
    override fun invoke(resId: Int): String = (initializer.fourth as Context).getString(resId)
}
