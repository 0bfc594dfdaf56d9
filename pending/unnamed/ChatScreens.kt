/*
 * Builds the chat menu screen. ChatScreen collects the conversation view model's flows as
 * lifecycle-aware state and passes them, with callbacks, down to SearchPanel. SearchPanel keeps a
 * remembered flag for the end-chat dialog, shows SearchContent inside a modal, and shows
 * EndChatDialog while the flag is set. SearchContent puts ChatMenu inside the search layout. The
 * system back press and the modal's close both run onClose, which dismisses an open dialog before
 * it leaves the screen.
 */
@file:JvmName("ChatScreens")
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvizo.mobile.android.R

/**
 * When no view model is passed, viewModel() builds one with a factory around sharedViewModel and
 * keeps it for the current owner across recompositions.
 */
@Composable
fun ChatScreen(
    globalState: BackNavigationHandler,
    navigateToChatFeed: (String?) -> Unit,
    navigateToTranscriptViewer: () -> Unit,
    sharedViewModel: SharedViewModel,
    conversationViewModel: ConversationViewModel = viewModel(factory = ConversationViewModelFactory(sharedViewModel))
) {
    // The transcript and conversation-options settings from this configuration become the
    // allowTranscriptDownload and allowEndChat flags that reach ChatMenu.
    val uiConfiguration = globalState.lifecycleOwner
    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // recomposes this screen.
    val recentSearches by conversationViewModel.recentSearches.collectAsStateWithLifecycle()
    val queryState by conversationViewModel.queryFlow.collectAsStateWithLifecycle()
    val searchResults by conversationViewModel.searchResults.collectAsStateWithLifecycle()
    val conversationItems by conversationViewModel.conversationItems.collectAsStateWithLifecycle()

    SearchPanel(
        uiConfiguration.transcriptConfiguration.allowTranscriptDownload,
        uiConfiguration.conversationOptionsConfiguration.allowEndChat,
        recentSearches,
        queryState,
        searchResults,
        conversationViewModel::submitQuery,
        conversationViewModel::removeRecentQuery,
        {
            // Sends the chosen search result as a reply before it navigates to the chat feed with
            // the same text.
            conversationViewModel.sendReply(it)
            navigateToChatFeed(it)
        },
        conversationItems,
        {
            // Records the menu selection, then navigates to the chat feed with no text.
            conversationViewModel.selectMenuItem(it)
            navigateToChatFeed(null)
        },
        navigateToTranscriptViewer,
        sharedViewModel::endSession,
        { navigateToChatFeed(it) },
    )
}

@Composable
fun SearchPanel(
    allowTranscriptDownload: Boolean,
    allowEndChat: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<String>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (String) -> Unit,
    menuItems: List<Any>,
    onSelectMenuItem: (Any) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onEndSession: suspend () -> Unit,
    navigateToChatFeed: (String?) -> Unit,
) {
    // remember keeps the flag across recompositions but not across configuration changes, so the
    // dialog closes when the activity is recreated.
    val showEndChatDialog = remember { mutableStateOf(false) }
    // Example: with the dialog open, the first back press only sets the flag to false, and a
    // second back press calls navigateToChatFeed(null).
    val onClose: () -> Unit = {
        if (showEndChatDialog.value) {
            showEndChatDialog.value = false
        } else {
            navigateToChatFeed(null)
        }
    }

    // Back handling is always enabled, so every system back press goes through onClose while this
    // panel is composed.
    BackHandler(true, onClose)
    ModalScreen(
        title = stringResource(R.string.smi_participant_client_menu_title),
        onClose = onClose,
        backgroundColor = BookingComposables.uiTheme.colors.b,
    ) {
        SearchContent(
            allowTranscriptDownload,
            allowEndChat,
            recentQueries,
            searchQuery,
            searchResults,
            onQueryChanged,
            onRemoveRecentQuery,
            onSelectSearchResult,
            menuItems,
            onSelectMenuItem,
            onNavigateToTranscriptViewer,
            { showEndChatDialog.value = true },
        )
        // The dialog is drawn inside the modal's content, after the search content.
        if (showEndChatDialog.value) {
            // The Boolean that onDismiss receives is ignored. Any dismissal clears the flag.
            EndChatDialog(onEndSession) { showEndChatDialog.value = false }
        }
    }
}

/**
 * Here onEndSession is a plain callback that only opens the confirmation dialog. The suspend
 * end-session call is made from EndChatDialog.
 */
@Composable
private fun SearchContent(
    allowTranscriptDownload: Boolean,
    allowEndChat: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<String>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (String) -> Unit,
    menuItems: List<Any>,
    onSelectMenuItem: (Any) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onEndSession: () -> Unit,
) {
    BookingComposables.SearchLayout(
        Modifier.fillMaxWidth(),
        recentQueries,
        searchQuery,
        searchResults,
        onQueryChanged,
        onRemoveRecentQuery,
        onSelectSearchResult,
    ) {
        ChatMenu(
            menuItems,
            onSelectMenuItem,
            allowTranscriptDownload,
            allowEndChat,
            onEndSession,
            onNavigateToTranscriptViewer,
        )
    }
}

/**
 * The texts come from string resources, and the suspend onEndSession is passed as onConfirm
 * unchanged.
 */
@Composable
private fun EndChatDialog(onEndSession: suspend () -> Unit, onDismiss: (Boolean) -> Unit) {
    ConfirmationDialog(
        texts = ConfirmationDialogText(
            title = stringResource(R.string.smi_end_chat_title),
            subtitle = stringResource(R.string.smi_end_chat_subtitle),
            primaryButtonText = stringResource(R.string.smi_end_chat_confirmation_button),
            destructiveButtonText = stringResource(R.string.smi_end_chat_cancel),
            loadingContentDescription = stringResource(R.string.smi_loading_screen_accessibility),
            errorContentDescription = stringResource(R.string.smi_end_chat_error_message),
        ),
        style = ConfirmationDialogStyle(
            BookingComposables.uiTheme.colors.l,
            BookingComposables.uiTheme.colors.n,
            BookingComposables.uiTheme.colors.o,
            BookingComposables.uiTheme.colors.p,
            BookingComposables.uiTheme.colors.q,
            BookingComposables.uiTheme.colors.r,
            BookingComposables.uiTheme.colors.s,
            2,
        ),
        onConfirm = onEndSession,
        onDismiss = onDismiss,
    )
}
