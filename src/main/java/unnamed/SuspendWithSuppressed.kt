/*
 * Calls op(ctx, cause); if op throws something other than cause, cause is added to it as
 * suppressed before it is rethrown.
 */
package unnamed

internal object SuspendWithSuppressed {
    suspend operator fun <T> invoke(
        ctx: T,
        op: suspend (T, Throwable?) -> Unit,
        cause: Throwable?
    ) {
        try {
            op(ctx, cause)
        } catch (e: Throwable) {
            if (cause != null && cause != e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }
}
