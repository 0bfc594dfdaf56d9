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

@AndroidEntryPoint
class MessageListFragment : ComposeFragment3() {

    /**
     * Scoped to this fragment, so the state survives recomposition and configuration changes with
     * it.
     */
    private val viewModel: ConversationsViewModel by viewModels()

    @Composable
    override fun Content(modifier: Modifier) {
        // collectAsState keeps collecting for as long as this is in composition, whatever the
        // lifecycle state.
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

        // Reads events from the view model's channel and uses the nav controller as their source.
        SnackbarHost(eventChannel = viewModel.eventChannel, source = findNavController())
    }
}
