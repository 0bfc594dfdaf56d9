/*
 * Receives flow emissions and routes them by variant. Variant 0 treats each value as one page of
 * conversation details: it merges the page's messages into the view model's list, updates
 * pagination and then launches a state update. Any other variant passes things-to-do data to a
 * ThingsToDoViewModel. The view model and payload from the constructor are cast to the types the
 * variant expects, so a mismatch throws at emit. The conversations list and paginationManager live
 * on the view model and are shared state that each page reads and overwrites.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.ttd.domain.model.TtdData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ConversationUpdateHandler(
    private val viewModel: ViewModel,
    private val receivedPage: Int,
    private val payload: Any?,
    private val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val conversationDetailResponse = value as ConversationDetailsResponse
                val conversationViewModel = viewModel as ConversationViewModel

                if (conversationDetailResponse.data?.conversationBookingDetails == null) {
                    logWarning(
                        "Conversation received with null booking data: ${conversationViewModel.conversationArgs.bookingReference}",
                        tag = "ConversationViewModel"
                    )
                }

                val eventType = payload as ConversationEventType
                val isActive = conversationDetailResponse.data?.active ?: false
                // A null data or message list gives no unread messages and an empty conversation,
                // so tracking still runs with those flags.
                val isUnreadMessage = conversationDetailResponse.data?.messages?.any { it.unread } ?: false
                val messageList = conversationDetailResponse.data?.messages
                val isMessageEmpty = messageList == null || messageList.isEmpty()
                val pageIndex = receivedPage

                // track the screen view
                if (pageIndex == 0 && !arrayOf(
                        ConversationEventType.MESSAGE_SENT,
                        ConversationEventType.UNREAD_CONVERSATION_COUNT_CHANGED
                    ).contains(eventType)
                ) {
                    // only trigger for the first page - ignore sent messages and unread count updates
                    conversationViewModel.trackingUseCase.track(
                        AnalyticsConversationScreenView(
                            if (isActive) ConversationMode.ACTIVE else ConversationMode.READONLY,
                            isUnreadMessage,
                            isMessageEmpty
                        )
                    )
                }
                // update conversation list with response messages
                val conversationList =
                    conversationDetailResponse.data?.messages
                        ?: emptyList()
                // Page 0 replaces the list. A page that starts exactly at the current size is
                // appended. Otherwise the list is cut to pageIndex*10 items and the page is added
                // after them. For example, pageIndex 2 with 25 cached messages keeps the first 20
                // and appends the new ones.
                val existingFilteredList =
                    if (pageIndex * MESSAGE_PAGINATION_SIZE == 0) {
                        conversationList
                    } else if (pageIndex * MESSAGE_PAGINATION_SIZE == conversationViewModel.conversations.size) {
                        (conversationViewModel.conversations + conversationList)
                    } else {
                        conversationViewModel.conversations
                            .take(pageIndex * MESSAGE_PAGINATION_SIZE) + conversationList
                    }
                // distinctBy keeps the first occurrence of each messageReference, so when an
                // appended page overlaps, the entry already held wins over the page's copy.
                val updatedList =
                    existingFilteredList.distinctBy { it.messageReference }
                        .toMutableList()

                conversationViewModel.conversations = updatedList

                // The rebuilt response carries the whole merged list, not just this page; the raw
                // page list and the original response are passed separately below.
                val updatedConversationData =
                    conversationDetailResponse.data?.copy(messages = updatedList)
                val decoratedPage = ConversationDetailsResponse(updatedConversationData)

                val hasMore = updatedConversationData?.hasMoreMessages == true
                // nextPage follows the page just handled, not the list size, so reloading page 0
                // resets it to 1.
                conversationViewModel.paginationManager.nextPage = pageIndex + 1
                conversationViewModel.paginationManager.hasMore = hasMore

                // update conversation state with decoratedPage response object
                conversationViewModel.viewModelScope.launch {
                    // The update is launched in viewModelScope, so emit returns before it runs;
                    // conversations is already replaced by then.
                    conversationViewModel.updateConversationState(
                        decoratedPage,
                        eventType,
                        conversationList,
                        conversationDetailResponse
                    )
                }
            }
            else -> {
                val data = value as TtdData
                val ttdViewModel = viewModel as ThingsToDoViewModel
                val items = (payload as TtdSectionState).items
                ttdViewModel.onTtdDataReceived(data, receivedPage, items, false)
            }
        }
    }

    private companion object {
        /**
         * Maps a page index to a list offset: page n starts at n*10.
         */
        private const val MESSAGE_PAGINATION_SIZE = 10
    }
}
