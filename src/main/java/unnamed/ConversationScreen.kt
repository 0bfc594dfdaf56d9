package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.mobile.android.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A link in a message that opens outside the screen: a web page, an e-mail or a phone number. */
data class OpenMessageLink(val link: LinkInfo) : ConversationViewEvent()

/** The screen's name for the conversation's one-off events. */
val ConversationViewModel2.events: Flow<ConversationViewEvent> get() = eventFlow

/** The directions sheet's state, under the screen's name. */
val ConversationViewState.directionsBottomSheetState: GetDirectionsBottomSheetState get() = getDirectionsBottomSheetState

/** Whether the directions sheet shows. */
val GetDirectionsBottomSheetState.isVisible: Boolean get() = show

/** A tapped link: an address opens the directions sheet, the others open outside the screen. */
fun ConversationViewModel2.onLinkClicked(link: LinkInfo) {
    if (link.type == ContactType.ADDRESS) {
        showDirections(link.text)
    } else {
        emitEvent(OpenMessageLink(link))
    }
}

/** Shows the directions sheet for [address] (no coordinates are known: the maps search the address). */
fun ConversationViewModel2.showDirections(address: String) {
    uiState.value = uiState.value.copy(getDirectionsBottomSheetState = GetDirectionsBottomSheetState(true, PointDirections(address, LatLng.NULL)))
}

/** Hides the directions sheet. */
fun ConversationViewModel2.hideDirections() {
    uiState.value = uiState.value.copy(getDirectionsBottomSheetState = GetDirectionsBottomSheetState())
}

/**
 * Posts the traveller's [message] to the conversation (or, for a conversation not started yet, to
 * the booking's): while it is sent the input keeps it; once posted the input is emptied and the
 * conversation loaded again; a failed post keeps the text and shows the send error.
 */
fun ConversationViewModel2.onSendMessageClick(message: String) {
    if (message.isBlank() || uiState.value.isSendingMessage) return
    uiState.value = uiState.value.copy(userMessageInput = message, isSendingMessage = true, showSendMessageError = false)
    viewModelScope.launch {
        val reference = conversationReference
        val posted = runCatching {
            messagesRepository.postMessage(PostMessageByTravellerRequest(reference, if (reference == null) arguments.bookingId else null, message.trim()))
        }.onFailure { logError("Post message failed convRef: $reference", "ConversationViewModel", it) }.getOrNull()
        if (posted != null) {
            uiState.value = uiState.value.afterMessageSent(true)
            reloadFromStart(ConversationEventType.MESSAGE_SENT)
        } else {
            uiState.value = uiState.value.afterMessageSent(false)
        }
    }
}

/** A tapped attachment opens its file from its address. */
fun ConversationViewModel2.onAttachmentClick(attachment: AttachmentData) {
    emitEvent(OpenMessageLink(LinkInfo(ContactType.URL, attachment.url, 0, 0)))
}

/** The download warning's confirm and dismiss both close it. */
fun ConversationViewModel2.onConfirmDownloadClick() {
    uiState.value = uiState.value.copy(downloadWarningDialogState = ActionErrorMessage.NONE)
}

fun ConversationViewModel2.onCancelDownload() {
    uiState.value = uiState.value.copy(downloadWarningDialogState = ActionErrorMessage.NONE)
}

/** The traveller's message, posted with the postMessageByTraveller mutation; a failed request throws. */
suspend fun ConversationsRepository.postMessage(request: PostMessageByTravellerRequest): PostedMessage? {
    val runner = apolloService as ApolloOperationRunner
    return runner.mutate(PostMessageByTravellerMutation(request), null).first().dataOrThrow().postMessageByTraveller
}

/**
 * The conversation screen (ConversationFragment): the header with the way back, the booking's
 * title and the phone and maps buttons, then the messages by day (the traveller's on the right),
 * the error with its retry, the empty text or the loader, and at the bottom the message input
 * (while online) or, for a closed conversation, the read-only note.
 * chosen: not shown in the code (sizes, paddings and the rows' layout; the first commit's
 * renderContent in ConversationContent.kt reads another version's callbacks)
 */
@Composable
fun ConversationContent(
    state: ConversationViewState,
    callbacks: ConversationCallbacks,
    modifier: Modifier = Modifier,
    listState: LazyListState,
) {
    LifecycleObserverEffect(onResume = callbacks.onResume)
    Column(modifier = modifier) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            BackNavigationIcon(callbacks.onLessButtonClick)
            Text(
                state.headerData?.title?.asString(LocalContext.current) ?: stringResource(R.string.velvizo_messaging_list_title),
                Modifier.weight(1f).testTag("conversation_title"),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
            IconButton(onClick = callbacks.onPhoneButtonClick) { Icon(Icons.Filled.Call, contentDescription = null) }
            IconButton(onClick = callbacks.onMapsButtonClick) { Icon(Icons.Filled.Place, contentDescription = null) }
        }
        if (state.showOfflineBar) {
            Text(stringResource(R.string.velvizo_currently_offline_text), Modifier.fillMaxWidth().padding(8.dp))
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when (state.state) {
                ConversationState.LOADED -> MessageList(state, callbacks, listState)
                ConversationState.ERROR -> ErrorContent(!state.isOnline, callbacks.onRetryClick)
                ConversationState.NO_RESULTS -> Column(
                    Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.velvizo_messaging_empty_title), fontWeight = FontWeight.Bold)
                    Text(stringResource(R.string.velvizo_messaging_empty_subtitle), Modifier.padding(top = 8.dp))
                }
                ConversationState.LOADING -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                ConversationState.ZERO_STATE -> Unit
            }
        }
        if (state.state == ConversationState.LOADED || state.state == ConversationState.NO_RESULTS || state.state == ConversationState.LOADING) {
            if (!state.active) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.velvizo_messaging_readonly_title), fontWeight = FontWeight.Bold)
                    Text(stringResource(R.string.velvizo_messaging_readonly_subtitle))
                }
            } else {
                if (state.showSendMessageError) {
                    Text(stringResource(R.string.velvizo_messaging_send_message_error), Modifier.padding(horizontal = 16.dp).testTag("conversation_send_error"))
                }
                MessageInput(state, callbacks.onMessageSend)
            }
        }
    }
}

@Composable
private fun MessageList(state: ConversationViewState, callbacks: ConversationCallbacks, listState: LazyListState) {
    val dayFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        if (state.isLoadingMore) {
            item { Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
        }
        state.messageData.entries.sortedBy { it.key }.forEach { (day, messages) ->
            item(key = "day-$day") {
                Text(LocalDate.ofEpochDay(day).format(dayFormat), Modifier.fillMaxWidth().padding(8.dp))
            }
            items(messages, key = { it.id }) { MessageBubble(it, callbacks) }
        }
    }
}

/** One message: its text with its links, its time (and author), and its attachments. */
@Composable
private fun MessageBubble(message: MessageItemData, callbacks: ConversationCallbacks) {
    val sent = message.messageType == BubbleStyle.SENT
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), contentAlignment = if (sent) Alignment.CenterEnd else Alignment.CenterStart) {
        Column(Modifier.widthIn(max = 280.dp).testTag(if (sent) "conversation_sent_message" else "conversation_received_message")) {
            val text = buildAnnotatedString {
                var at = 0
                for (link in message.links) {
                    if (link.start < at || link.end > message.text.length) continue
                    append(message.text.substring(at, link.start))
                    withLink(LinkAnnotation.Clickable(link.text) { callbacks.onLinkClicked(link) }) {
                        append(message.text.substring(link.start, link.end))
                    }
                    at = link.end
                }
                append(message.text.substring(at))
            }
            Text(text)
            Text(message.timestampAuthor)
            for (attachment in message.attachments) {
                Button(onClick = { callbacks.onAttachmentClick(attachment) }) { Text(attachment.name) }
            }
        }
    }
}

/** The message field and its send button; the field keeps what the view model holds as the input. */
@Composable
private fun MessageInput(state: ConversationViewState, onSend: (String) -> Unit) {
    var text by remember(state.userMessageInput) { mutableStateOf(state.userMessageInput) }
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.weight(1f).testTag("conversation_message_input"),
            enabled = state.isOnline && !state.isSendingMessage,
            placeholder = { Text(stringResource(R.string.velvizo_messaging_conversation_placeholder)) },
        )
        if (state.isSendingMessage) {
            CircularProgressIndicator(Modifier.padding(start = 8.dp))
        } else {
            Button(
                onClick = { onSend(text) },
                enabled = state.isOnline && text.isNotBlank(),
                modifier = Modifier.padding(start = 8.dp).testTag("conversation_send"),
            ) { Text("Send") } // chosen: not shown in the code (the button's word; no string names it)
        }
    }
}

/**
 * Carries out the conversation's one-off [events] while the screen is composed: a failed next page
 * offers its retry (a toast, then the page is asked for again), a message's link opens (a web
 * address in the app's graph or the browser through [navigator], an e-mail in the mail app, a
 * phone number in the dialer). [listState] is the screen's list, which goes to its end after a
 * posted message.
 */
@Composable
fun observeSnackbarEvents(events: Flow<ConversationViewEvent>, navigator: Navigator, navController: NavController, listState: LazyListState) {
    val context = LocalContext.current
    LaunchedEffect(events, navigator, navController) {
        events.collect { event ->
            when (event) {
                is ShowLoadMoreError -> {
                    Toast.makeText(context, R.string.orion_error_somethingWentWrong, Toast.LENGTH_SHORT).show()
                    event.onRetry()
                }
                is OpenMessageLink -> when (event.link.type) {
                    ContactType.EMAIL -> try { context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + event.link.text.removePrefix("mailto:")))) } catch (e: ActivityNotFoundException) { Unit }
                    ContactType.PHONE -> try { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.link.text.removePrefix("tel:")))) } catch (e: ActivityNotFoundException) { Unit }
                    else -> navigator.open(navController, event.link.text)
                }
                else -> Unit
            }
        }
    }
    LaunchedEffect(listState.layoutInfo.totalItemsCount) {
        if (listState.layoutInfo.totalItemsCount > 0) listState.scrollToItem(listState.layoutInfo.totalItemsCount - 1)
    }
}

/**
 * The directions sheet as the conversation screen opens it: the address's options ([directionOptions])
 * over the shared maps view model; [onSheetDismiss] closes it.
 */
@Composable
fun DirectionsSheet(
    coroutineScope: CoroutineScope,
    pointDirections: PointDirections,
    mapOptionsViewModel: DirectionsController,
    directionOptions: PersistentList<DirectionsType>,
    onSheetDismiss: () -> Unit,
) {
    PointDirectionsSheets.DirectionsSheet(
        coroutineScope = coroutineScope,
        pointDirections = pointDirections,
        viewModel = mapOptionsViewModel,
        overviewItems = directionOptions,
        onDismiss = onSheetDismiss,
    )
}
