package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.viatorql.dtos.conversations.Conversation
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import android.text.util.Linkify
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.conversations.AuthorType
import com.velvizo.android.viatorql.dtos.conversations.ConversationDetails
import com.velvizo.android.viatorql.dtos.conversations.Message
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@HiltViewModel
class ConversationViewModel2 @Inject constructor(
    private val getConversationDetailsUseCase: SuspendingUseCase,
    private val postMessageByTravellerUseCase: SuspendingUseCase,
    private val markConversationAsReadUseCase: BasicUseCase,
    private val networkStateUseCase: NetworkStateUseCase,
    private val getAttachmentSizeUseCase: AttachmentSizeUseCase,
    private val dispatchers: DispatcherProvider,
    private val paginationManager: PaginationManager,
    private val textLinksExtractor: TextLinksExtractor,
    private val fileDownloader: FileDownloader,
    private val trackingUseCase: TrackingUseCase,
    private val unreadConversationCountUseCase: TrackingUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Arguments come from the SavedStateHandle, so they are still present when the ViewModel is
     * recreated from saved state.
     */
    private val conversationArgs = ConversationFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val uiState = MutableStateFlow(
        ConversationViewState(
            ConversationState.ZERO_STATE,
            null,
            emptyMap(),
            true,
            false,
            false,
            false,
            "",
            false,
            true,
            GetDirectionsBottomSheetState(),
            ActionErrorMessage.NONE
        )
    )
    /**
     * No replay: an event emitted while nothing collects eventFlow is dropped.
     */
    private val paginationEvents = MutableSharedFlow<ConversationViewEvent>()
    val eventFlow = paginationEvents.asSharedFlow()

    private var conversations = listOf<Conversation>()
    private var actionJob: Job? = null

    /** The conversation this screen shows: its reference once loaded, else the one it was opened with. */
    var conversationReference: String? = conversationArgs.conversationReference
        private set

    /** The messages loaded so far, oldest first (later pages come before the ones shown). */
    private var loadedMessages = listOf<Message>()

    init {
        viewModelScope.launch {
            CoroutineLauncher.C(unreadConversationCountUseCase.repository.scope, null, null, UnreadConversationsCountRefresh(unreadConversationCountUseCase.repository, null, 0), 3)
        }
        viewModelScope.launch {
            trackingUseCase.trackEvent(ConversationScreenOpened)
        }
        // The first page request starts as soon as the ViewModel is built.
        loadData(ConversationEventType.INIT)
    }

    fun handleAction(action: ConversationViewAction) {
        // Each action runs in its own coroutine; actionJob keeps only the most recent one.
        actionJob = viewModelScope.launch {
            when (action) {
                is ConversationViewAction.RetryClicked -> loadData(ConversationEventType.RETRY_CLICKED)
                is ConversationViewAction.UpdateComposerInputText -> {
                    uiState.value = uiState.value.copy(userMessageInput = action.message)
                }
                is ConversationViewAction.ComposerError -> {
                    uiState.value = uiState.value.copy(showSendMessageError = action.isError)
                }
                else -> Unit
            }
        }
    }

    fun loadData(loadDataTrigger: ConversationEventType) {
        // When the pagination manager reports no more pages, this does nothing, retries included.
        if (paginationManager.canLoadMore) {
            // The page is read before launching, so a failure is reported against the page that
            // was requested.
            val pageIndex = paginationManager.currentPage
            viewModelScope.launch {
                try {
                    onDetailsLoaded(getConversationDetailsUseCase.execute(conversationArgs, pageIndex).conversationDetails, pageIndex)
                } catch (e: Exception) {
                    handlePaginationError(e, pageIndex, loadDataTrigger)
                }
            }
        }
    }

    /** The retry's form (the screen's retry button): the conversation is loaded again. */
    fun loadData() = loadData(ConversationEventType.RETRY_CLICKED)

    /** The screen's arguments (the booking a conversation not started yet belongs to). */
    val arguments: ConversationFragmentArgs get() = conversationArgs

    /** The conversations repository the post-message use case works on. */
    val messagesRepository: ConversationsRepository get() = postMessageByTravellerUseCase.repository

    /** Each time the screen shows again, its online state is read again (the input needs the network). */
    fun onResume() {
        val isConnected = networkStateUseCase.isEnabled()
        uiState.value = uiState.value.copy(isOnline = isConnected, showOfflineBar = !isConnected)
    }

    /** The conversation is loaded again from its first page ([trigger] MESSAGE_SENT after a message is posted). */
    fun reloadFromStart(trigger: ConversationEventType) {
        paginationManager.currentPage = 0
        paginationManager.canLoadMore = true
        loadData(trigger)
    }

    /** Sends a one-off event to the screen. */
    fun emitEvent(event: ConversationViewEvent) {
        viewModelScope.launch { paginationEvents.emit(event) }
    }

    /**
     * A loaded page: its messages join the shown ones (a first page replaces them), grouped by the
     * day they were written (the day's epoch day in the device's zone, oldest first); the header
     * shows the booking. A page with no conversation shows the empty state, and the traveller may
     * then start the conversation when the screen was opened for a booking (chosen: not shown in
     * the code). The traveller's own messages are drawn as sent, the others' with their author.
     * Unread messages mark the conversation read.
     */
    private fun onDetailsLoaded(details: ConversationDetails?, pageIndex: Int) {
        val messages = if (details == null) emptyList() else if (pageIndex == 0) details.messages else details.messages + loadedMessages
        loadedMessages = messages
        conversationReference = details?.conversationReference ?: conversationReference
        paginationManager.currentPage = pageIndex + 1
        paginationManager.canLoadMore = details?.hasMoreMessages == true
        val zone = ZoneId.systemDefault()
        val timeFormat = DateTimeFormatter.ofPattern("HH:mm") // chosen: not shown in the code
        val items = messages.mapIndexed { index, message ->
            val sent = message.authorType == AuthorType.TRAVELLER
            val time = message.createdTime.atZoneSameInstant(zone).format(timeFormat)
            message.createdTime.atZoneSameInstant(zone).toLocalDate().toEpochDay() to MessageItemData(
                message.messageReference,
                message.text,
                index,
                (TextLinkExtractor.extractUrlLinks(message.text, Linkify.WEB_URLS, ContactType.URL) +
                    TextLinkExtractor.extractUrlLinks(message.text, Linkify.EMAIL_ADDRESSES, ContactType.EMAIL) +
                    TextLinkExtractor.extractUrlLinks(message.text, Linkify.PHONE_NUMBERS, ContactType.PHONE)).sortedBy { it.start },
                if (sent || message.authorName.isBlank()) time else time + " \u2022 " + message.authorName,
                if (sent) BubbleStyle.SENT else BubbleStyle.RECEIVED,
                // AttachmentData's download state has no form in the tree; the details the app can
                // fetch carry no attachments.
                emptyList(),
            )
        }.groupBy({ it.first }, { it.second })
        val booking = details?.conversationBookingDetails
        val isConnected = networkStateUseCase.isEnabled()
        val state = uiState.value.copy(
            state = if (items.isEmpty()) ConversationState.NO_RESULTS else ConversationState.LOADED,
            headerData = HeaderViewData(
                title = booking?.bookingTitle?.let { UiText.DynamicString(it) },
                travellerCount = booking?.travellerCount,
                imageSource = booking?.bookingImage?.selectThumbnail()?.url?.let { ImageSource(it) },
                isClickable = booking?.bookingId != null,
            ),
            messageData = items,
            isLoadingMore = false,
            isOnline = isConnected,
            showOfflineBar = !isConnected,
            active = details?.active ?: (conversationArgs.bookingId != null),
        )
        uiState.value = state
        val reference = details?.conversationReference
        if (reference != null && messages.any { it.unread && it.authorType != AuthorType.TRAVELLER }) {
            viewModelScope.launch {
                runCatching { (markConversationAsReadUseCase.delegate as ConversationsRepository).markConversationAsRead(reference) }
                    .onFailure { logError("Mark conversation as read failed convRef: $reference", "ConversationViewModel", it) }
            }
        }
    }

    private suspend fun handlePaginationError(
        error: Throwable, pageIndex: Int, trigger: ConversationEventType
    ) {
        logError(
            "Get conversation failed convRef: ${conversationArgs.conversationReference} bookingRef: ${conversationArgs.bookingId} page: $pageIndex" +
                    " trigger: $trigger" +
                    "error message: ${error.message}", "ConversationViewModel", error
        )
        // A failed first page leaves nothing on screen, so the full error state is shown and the
        // header cleared. Later pages keep loaded content and offer an inline retry.
        if (pageIndex == 0) {
            val currentState = uiState.value
            val isConnected = networkStateUseCase.isEnabled()
            uiState.value = currentState.copy(
                state = ConversationState.ERROR,
                headerData = null,
                isOnline = isConnected
            )
            // Tells analytics whether this error screen followed a retry.
            val isRetry = trigger == ConversationEventType.RETRY_CLICKED
            logError(
                "\n                Causes error screen.\n                isConnectionOffline: ${!networkStateUseCase.isEnabled()}\n            ",
                "ConversationViewModel",
                error
            )
            trackingUseCase.trackEvent(
                AnalyticsErrorScreenView(
                    error.message ?: error.javaClass.name,
                    trackingUseCase.mapErrorType(error, networkStateUseCase.isEnabled()),
                    isRetry,
                    trackingUseCase.getHttpStatusCode(error)
                )
            )
        } else {
            // Hides the load-more indicator before the error is shown.
            uiState.value = uiState.value.copy(isLoadingMore = false)
            paginationEvents.emit(
                ShowLoadMoreError {
                    // Retrying is tracked with the RETRY_CLICKED trigger.
                    loadData(ConversationEventType.RETRY_CLICKED)
                }
            )

            trackingUseCase.trackEvent(
                AnalyticsInteractionEvent(ConversationAnalyticsEvent.CONVERSATION_PAGINATION_ERROR_RETRY)
            )

        }
    }
}
