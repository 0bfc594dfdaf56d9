/*
 * Runs one load: a request carrying pageSize and a repository stage from the view model are passed
 * to sy6.M, and that result goes through FlowMapper onto the IO dispatcher. It is then nested
 * inside ConversationsFlowMapper, PaginationStateBlock and ResetOnErrorBlock, which take
 * forceRefresh and the other two flags, then inside ViewModelFlowBlock. The finished chain is
 * given a ConversationsCollector for the view model.
 */
package unnamed

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.CoroutineScope

internal class BookingsLoadSuspendLambda(
    private val viewModel: ConversationsViewModel,
    private val pageSize: Int,
    private val forceRefresh: Boolean,
    private val isPaginatedLoad: Boolean,
    private val resetDataOnError: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val requestFlow = sy6.M(
            wvg(RequestFetchBlock(PageSizeRequest(pageSize), null, 0)),
            RepositoryFlowBlock(repository, null, 2)
        )
        // flowOn changes the context only for stages upstream of it, so the request, repository
        // and FlowMapper stages run on IO, and the wrappers built below it do not.
        val ioFlow = FlowMapper(requestFlow, 12).flowOn(viewModel.dispatchers.io)

        val loadFlow = ed8(
            kd8(
                kd8(
                    ConversationsFlowMapper(ioFlow, viewModel, forceRefresh, 2),
                    PaginationStateBlock(forceRefresh, viewModel, isPaginatedLoad, null)
                ),
                ResetOnErrorBlock(forceRefresh, viewModel, resetDataOnError, null)
            ),
            ViewModelFlowBlock(viewModel, null, 2)
        )

        loadFlow.e(ConversationsCollector(viewModel, 0))
    }
}
