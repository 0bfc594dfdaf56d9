/*
 * Lays out the chat feed as a column with the message list on top and the input below it.
 * ChatFeedState is unpacked into separate values for the list, while the input gets the screen
 * state. Both share the same attachment configuration. Navigation and item callbacks go to the
 * list, and send, typing and snackbar callbacks go to the input. A tap on the column clears the
 * current focus.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.paging.compose.LazyPagingItems

@Composable
fun ChatFeedContent(
    state: ChatFeedState,
    pagingItems: LazyPagingItems<ChatFeedItem>,
    isReadOnly: Boolean,
    navigateToPreChat: (String) -> Unit,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    onSend: (String, List<Uri>) -> Unit,
    onRead: (ChatFeedItem) -> Unit,
    onRetry: (ChatFeedItem) -> Unit,
    onMidSessionStart: () -> Unit,
    onSelection: (String) -> Unit,
    onCancel: (ChatFeedItem) -> Unit,
    sendTypingEvent: () -> Unit,
    showSnackBar: (String) -> Unit,
) {
    // Read here so the tap handler below can clear focus, such as from the input field.
    val focusManager = LocalFocusManager.current
    val conversationTimestamp = state.conversationTimestamp
    val attachmentConfiguration = state.attachmentConfiguration
    val leadingItemState = state.leadingItemState
    val trailingItemState = state.trailingItemState
    val initialScrollPosition = state.initialScrollPosition
    val lastReadMessage = state.lastReadMessage
    val hasFormEntry = state.hasFormEntry
    val entryId = state.entryId
    val banner = state.banner
    // Taken from the chat theme, so the feed background follows the theme's colours.
    val backgroundColor = chatTheme().colors.background

    Column(
        modifier = Modifier
            .background(backgroundColor)
            // Tapping outside the input clears the focus
            .pointerInput(Unit) {
                // Keyed on Unit, so the tap detector starts once and is not restarted on
                // recomposition.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        // The list receives the read-only flag and the per-item callbacks (read, retry, selection,
        // cancel), but not onSend.
        ChatFeedMessages(
            conversationTimestamp,
            pagingItems,
            leadingItemState,
            trailingItemState,
            initialScrollPosition,
            lastReadMessage,
            hasFormEntry,
            entryId,
            banner,
            isReadOnly,
            attachmentConfiguration,
            navigateToPreChat,
            navigateToAttachmentViewer,
            navigateToForm,
            onRead,
            onRetry,
            onSelection,
            onCancel,
        )
        // The input receives state.screenState directly, not one of the unpacked values above.
        ChatFeedInput(
            state.screenState,
            attachmentConfiguration,
            onSend,
            onMidSessionStart,
            sendTypingEvent,
            showSnackBar,
        )
    }
}
