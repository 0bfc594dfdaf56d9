/*
 * Suspend lambda that picks a repository channel by mode, reads it through receiveAsFlow, and runs
 * it through FlowOperator2 with an ErrorHandlerLambda and a SwitchableSuspendTask. Mode 0 reads
 * the report channel; every other mode reads the reviews channel.
 */
package unnamed

import kotlinx.coroutines.flow.receiveAsFlow

class ReviewListLambda(
    private val host: ReviewListViewModel,
    private val mode: Int
) : suspend (ScopeHandle) -> Unit {
    override suspend fun invoke(scope: ScopeHandle) {
        when (mode) {
            0 -> run {
                val errorHandler = ErrorHandlerLambda(host, null, 1)
                // The cast throws ClassCastException if the repository is not a ReportChannels.
                val channel = (host.reportUseCase.repository as ReportChannels).outgoing
                // receiveAsFlow consumes elements from the channel, so each element reaches only
                // one collector.
                val flow = channel.receiveAsFlow()
                val operator = FlowOperator2(flow, errorHandler)
                operator.execute(SwitchableSuspendTask(host, scope, 0))
            }
            else -> run {
                val errorHandler = ErrorHandlerLambda(host, null, 2)
                val channel = (host.reviewsUseCase.repository as ReviewsViewModel).reviewsChannel
                val flow = channel.receiveAsFlow()
                val operator = FlowOperator2(flow, errorHandler)
                operator.execute(SwitchableSuspendTask(host, scope, 1))
            }
        }
    }
}
