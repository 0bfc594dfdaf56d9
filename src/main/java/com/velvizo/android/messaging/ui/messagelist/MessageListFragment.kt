/*
 * Shows the conversation inbox as Compose content driven by the view model's uiState, and routes
 * the list's callbacks to fragment methods. Every load goes through
 * ConversationsViewModel.refreshConversations. Resume and retry pass false and 3, while load-more
 * passes true and 0. Opening a conversation does not navigate directly. Instead, an action is sent
 * on the view model's eventChannel, which is handed to SnackbarHost along with the nav controller.
 */
package com.velvizo.android.messaging.ui.messagelist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ComposeFragment3
import unnamed.ConversationsViewModel
import unnamed.MessageListCallbacks
import unnamed.MessagingListScreen
import unnamed.SnackbarHost
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ConversationListItemData
import unnamed.FeatureFlag
import unnamed.OpenNativeConversationScreenAction
import unnamed.OpenThreadInWebView
import unnamed.Screen
import unnamed.ViewModelOnlyFragmentBase
import unnamed.isFeatureEnabled

@AndroidEntryPoint
class MessageListFragment : ViewModelOnlyFragmentBase() {

    private val viewModel: ConversationsViewModel by viewModels()

    @Composable
    override fun Content(modifier: Modifier) {
        // Unlike collectAsStateWithLifecycle, this keeps collecting for as long as the composition
        // exists, whatever the lifecycle state.
        val state = viewModel.uiState.collectAsState()

        MessagingListScreen(
            state = state.value,
            callbacks = MessageListCallbacks(
                onResume = { onResume() },
                onLessButtonClick = { onBackBtnClick() },
                onLoadMore = { onLoadMore() },
                onRetryClick = { onRetryClick() },
                onLinkClicked = { onLinkClicked(it) },
            ),
            modifier = modifier.fillMaxSize(),
        )

        SnackbarHost(eventChannel = viewModel.eventChannel, source = findNavController())
    }

    /** Each time the inbox shows again, its loaded pages are fetched again (the first page at first). */
    override fun onResume() {
        super.onResume()
        ConversationsViewModel.refreshConversations(viewModel, false, 3)
    }

    private fun onBackBtnClick() {
        findNavController().popBackStack()
    }

    /** The next page below the shown conversations. */
    private fun onLoadMore() {
        // Only this call passes true, and it passes 0 where resume and retry pass 3.
        ConversationsViewModel.refreshConversations(viewModel, true, 0)
    }

    private fun onRetryClick() {
        // Retry reloads with exactly the same arguments as resume.
        ConversationsViewModel.refreshConversations(viewModel, false, 3)
    }

    /**
     * Opens a conversation: in the app with the native conversation, else its thread on the web
     * when it has one (as the conversation deep link decides).
     */
    private fun onLinkClicked(item: ConversationListItemData) {
        // The send suspends, so it runs in the view model's scope rather than on the caller.
        viewModel.viewModelScope.launch {
            val url = item.url
            viewModel.eventChannel.send(
                if (url != null && !isFeatureEnabled(FeatureFlag.NativeConversation, viewModel.assignmentsUseCase)) {
                    OpenThreadInWebView(url, Screen.ContactTourOperator)
                } else {
                    OpenNativeConversationScreenAction(item.id, item.bookingId)
                }
            )
        }
    }
}
