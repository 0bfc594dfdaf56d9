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
                    getConversationDetailsUseCase.execute(conversationArgs, pageIndex)
                } catch (e: Exception) {
                    handlePaginationError(e, pageIndex, loadDataTrigger)
                }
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
