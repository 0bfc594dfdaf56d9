package unnamed

import androidx.paging.LoadState

/**
 * The chat feed view model's combines of a progress flow with its paging state: kind 1 (the
 * loading indicator) is true while anything is sent or the feed refreshes or loads older entries;
 * kind 0 (the error indicator) is the sending error, else the feed's refresh or prepend error, else
 * null.
 */
class IndicatorCombiner(private val viewModel: ChatFeedViewModel, completion: Any?, val kind: Int) :
    suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(progress: Any?, paging: Any?): Any? {
        val state = paging as ChatFeedPagingState
        return if (kind == 1) {
            progress == true || state.refreshState is LoadState.Loading || state.prependState is LoadState.Loading
        } else {
            progress ?: (state.refreshState as? LoadState.Error)?.error ?: (state.prependState as? LoadState.Error)?.error
        }
    }
}
