/*
 * Runs one of two coroutine bodies, casting its untyped constructor fields to what the chosen body
 * needs. Kind 0 runs a LoadStateLambda under the given CoroutineContext. Every other kind collects
 * distinct bookings for a SearchViewModel through ErrorHandlerLambda8 and ErrorReportAction, both
 * given the throwable and the flags.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

// Holds two suspending blocks; kind selects which one runs.
class ScopedLaunchLambda(
    private val receiver: Any?,
    private val argument: Any?,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val extra: Any?,
    private val kind: Int
) {
    suspend fun invokeSuspend(): Any? {
        return when (kind) {
            0 -> {
                // For kind 0, receiver must be a CoroutineContext, argument a DispatcherHolder and
                // extra a one-argument function, or the casts throw ClassCastException.
                CoroutineLauncher.runWithContext(
                    receiver as CoroutineContext,
                    LoadStateLambda(argument as DispatcherHolder, firstFlag, secondFlag, extra as (Any?) -> Any?, null)
                )
            }
            else -> {
                // For any kind but 0, receiver must be a SearchViewModel, argument a Throwable and
                // extra a String, or the casts throw.
                val viewModel = receiver as SearchViewModel
                val throwable = argument as Throwable
                FlowOperator2(
                    FlowOps.distinct(viewModel.bookingsUtilUseCase.observe()),
                    ErrorHandlerLambda8(viewModel, throwable, firstFlag, secondFlag, extra as String, null)
                ).execute(ErrorReportAction(viewModel, throwable, firstFlag, secondFlag, extra))
                Unit
            }
        }
    }
}
