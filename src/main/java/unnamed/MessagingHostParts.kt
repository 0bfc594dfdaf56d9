@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

/*
 * The names the messaging host and the pre-chat form (MessagingHostScreens.kt) call that no file holds, written
 * plainly. The chat graph registers the chat feed and the pre-chat form, the two screens the chat feed view model
 * moves between (ChatScreenState: PreChat navigates to ModeSelection, the form's submit back to ChatFeed); the feed
 * lists the conversation's entries (ChatFeedViewModel.entriesFlow) and sends what the user types. The SDK version's
 * own feed route (ChatFeedRoute, pending/unnamed/ChatFeedScreenKt.kt) reads a view model of another version (its
 * pagingData, leadingItemState, banner, ... are not ChatFeedViewModel's), and the graph's other screens (options,
 * forms, attachments: ComposeLambda9 kind 2) wait in pending/ with it.
 */

/** The messaging screens' shared state, under the name the host and the pre-chat form take it by. */
typealias ToolbarState = GlobalState

/** The host's first route: the chat feed with no entry to open (as ChatFeedDestination.Start). */
typealias StartRoute = ChatFeed

/** The host's view model: the chat feed view model over the screens' shared state (ViewModelFactory7 kind 0). */
fun GlobalStateViewModelFactory(globalState: ToolbarState): ViewModelProvider.Factory = ViewModelFactory7(globalState, 0)

/** The chat graph: the feed, and the pre-chat form in the mode the feed navigates to it with. */
fun NavGraphBuilder.globalStateGraph(
    transitionMillis: Int,
    keyboardController: SoftwareKeyboardController?,
    globalState: ToolbarState,
    sharedViewModel: ChatFeedViewModel,
) {
    composable<ChatFeed> { ChatFeedMessages(globalState, sharedViewModel) }
    composable<ModeSelection> { entry ->
        ChatFeedScreen(
            globalState,
            globalState::handleBack,
            { globalState.navigateTo(null) },
            PreChatMode.valueOf(entry.toRoute<ModeSelection>().mode),
            sharedViewModel,
        )
    }
}

/** Sends [text] as the user's message in the view model's conversation. */
fun ChatFeedViewModel.sendMessage(text: String) {
    viewModelScope.launch { conversationClient.sendMessage(text) }
}

/**
 * The chat feed: the conversation's entries, oldest first, and, while the conversation is open, a field to type a
 * message and its send button. Collecting the screen state runs the view model's actions (pre-chat, creating the
 * conversation).
 */
@Composable
fun ChatFeedMessages(globalState: ToolbarState, sharedViewModel: ChatFeedViewModel) {
    val screenState by sharedViewModel.screenState.collectAsState()
    val entries by sharedViewModel.entriesFlow.collectAsState(emptyList<ConversationEntryModel>())
    var text by remember { mutableStateOf("") }
    ScreenWithTopBar(globalState::handleBack, ChatTheme.topBars.primaryColors(), stringResource(R.string.smi_chat_feed_title), ChatTheme.palette.background.primary) {
        Column(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(entries as List<*>) { entry ->
                    (entry as ConversationEntryModel).displayText?.let { Text(it, Modifier.padding(16.dp, 8.dp)) }
                }
            }
            if (screenState == ChatScreenState.Closed) {
                Text(stringResource(R.string.smi_chat_closed_conversation), Modifier.padding(16.dp))
            } else if (screenState == ChatScreenState.ChatFeed) {
                Row(Modifier.fillMaxWidth().padding(8.dp)) {
                    OutlinedTextField(text, { text = it }, Modifier.weight(1f), placeholder = { Text(stringResource(R.string.smi_feed_input_text)) })
                    TextButton(onClick = { sharedViewModel.sendMessage(text.trim()); text = "" }, enabled = text.isNotBlank()) {
                        Text(stringResource(R.string.smi_feed_input_button))
                    }
                }
            }
        }
    }
}

/**
 * The pre-chat form's view model: the form of [preChatMode] over the shared chat view model. A submitted form marks
 * the pre-chat as submitted (the chat feed then creates the conversation with it) and goes back to the feed; the
 * receipt's only goes back.
 */
@Suppress("UNUSED_PARAMETER")
class PreChatViewModelFactory(
    private val sharedViewModel: SharedChatViewModel,
    private val preChatMode: PreChatMode,
    globalState: ToolbarState,
    private val showReceipt: Boolean,
    private val navigateToChatFeed: () -> Unit,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PreChatViewModel(sharedViewModel, preChatMode, null) {
        if (!showReceipt) sharedViewModel.setStatus(PreChatState.Submitted)
        navigateToChatFeed()
    } as T
}

/** The messaging screens' colours: the top bars' and the background's, from the app's Material theme. */
object ChatTheme {
    val topBars = ChatTopBars
    val palette = ChatPalette
}

object ChatTopBars {
    @Composable
    fun primaryColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors()

    @Composable
    fun secondaryColors(): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
}

object ChatPalette {
    val background = ChatBackgrounds
}

object ChatBackgrounds {
    val primary: Color
        @Composable get() = MaterialTheme.colorScheme.background
}

/** A messaging screen: its top bar with [title] and a back button, over [content]. */
@Composable
fun ScreenWithTopBar(
    navigateBack: () -> Unit,
    colors: TopAppBarColors,
    title: String?,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { title?.let { Text(it) } },
                navigationIcon = { TextButton(onClick = navigateBack) { Text(stringResource(R.string.smi_pre_chat_back_button)) } },
                colors = colors,
            )
        },
        containerColor = backgroundColor,
    ) { padding -> Column(Modifier.padding(padding)) { content() } }
}

/**
 * The pre-chat form's fields, each with its label (a required one marked) and the error its input had at the last
 * submit; the receipt shows the submitted answers. The submit button shows once the form is ready.
 */
@Composable
fun ContactFormContent(
    visibleFields: List<Input<Any>>,
    showSubmit: Boolean,
    viewMode: ContactViewMode,
    onSubmitForm: () -> Unit,
) {
    val receipt = viewMode == ContactViewMode.SubmissionReceipt
    // Bumped on each submit, so the fields show the errors the submit found.
    var submits by remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (receipt) Text(stringResource(R.string.smi_pre_chat_submission_card_title))
        visibleFields.forEach { field ->
            var value by remember(field) { mutableStateOf(field.userInput) }
            val label = field.labels.display
            val error = submits.let { errorText(field.errorType) }
            OutlinedTextField(
                value = value,
                onValueChange = { value = it; field.userInput = it },
                modifier = Modifier.fillMaxWidth(),
                readOnly = receipt,
                label = { Text(if (field.required) stringResource(R.string.smi_pre_chat_required, label) else label) },
                isError = error != null,
                supportingText = error?.let { { Text(it) } },
            )
        }
        if (showSubmit && !receipt) {
            Button(onClick = { onSubmitForm(); submits++ }, Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(stringResource(R.string.smi_pre_chat_submit_button))
            }
        }
    }
}

@Composable
private fun errorText(errorType: PreChatErrorType): String? = when (errorType) {
    PreChatErrorType.None -> null
    PreChatErrorType.RequiredField -> stringResource(R.string.smi_pre_chat_error_field_required)
    PreChatErrorType.EmailFormat -> stringResource(R.string.smi_pre_chat_error_valid_email_format)
    PreChatErrorType.NumberFormat -> stringResource(R.string.smi_pre_chat_error_valid_number_format)
    PreChatErrorType.PhoneFormat -> stringResource(R.string.smi_pre_chat_error_valid_phone_format)
    PreChatErrorType.MaxLength, PreChatErrorType.RequiresTermsAccepted -> errorType.name
}
