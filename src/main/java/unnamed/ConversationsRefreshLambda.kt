package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ConversationsViewModel.refreshConversations' launched block: loads the inbox through the
 * conversations use case's repository, 10 conversations a page (the page size the refresh's
 * limit counts in). With [after] the next page is added below the shown conversations; otherwise
 * the list is loaded again from the start, [limit] pages of it when replacing a longer list (at
 * least one page). With [setLoading] a shown list marks the load (loading more, or refreshing).
 * A failed load marks a failed load-more, or leaves the list as it was (chosen: not shown in the
 * code; the inbox state has no error form).
 */
@Suppress("UNUSED_PARAMETER")
fun ConversationsRefreshLambda(
    viewModel: ConversationsViewModel,
    limit: Int,
    isReplacing: Boolean,
    setLoading: Boolean,
    after: Boolean,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    val shown = viewModel.currentConversations()
    if (setLoading && shown != null) {
        viewModel.uiState.value = LoadedState20(
            shown.copy(progressState = if (after) LoadState2.LOADING_MORE else LoadState2.REFRESHING)
        )
    }
    val repository = viewModel.getConversationsUseCase.target as ConversationsRepository
    val offset = if (after) viewModel.conversationCount() else 0
    val pageCount = if (isReplacing) limit else 1
    val result = runCatching { repository.getConversations(offset, pageCount * 10) }
    val page = result.getOrNull()
    val current = viewModel.currentConversations()
    if (page != null) {
        val loaded = viewModel.buildConversationsState(page.conversations)
        viewModel.uiState.value = LoadedState20(
            if (after && current != null) {
                val ids = current.conversations.map { it.id }.toSet()
                current.copy(
                    conversations = current.conversations + loaded.conversations.filter { it.id !in ids },
                    progressState = LoadState2.IDLE
                )
            } else {
                loaded
            }
        )
        viewModel.isInitialLoad = false
    } else if (current != null) {
        viewModel.uiState.value = LoadedState20(
            current.copy(progressState = if (after) LoadState2.LOADING_MORE_ERROR else LoadState2.IDLE)
        )
    }
}
