/*
 * Bundles conversation rows, the offline flag, a LoadState2 progress value and the load-more
 * action.
 */
package unnamed

import unnamed.LoadState2 as LoadState

data class ConversationListViewData(
    val conversations: List<ConversationListItemData>,
    val isOffline: Boolean,
    val progressState: LoadState,
    val onLoadMoreCtaClick: ConditionalRefreshAction
)
