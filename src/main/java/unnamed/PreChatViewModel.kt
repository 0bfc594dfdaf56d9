package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import java.util.logging.Logger
import kotlin.collections.emptyList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

internal class PreChatViewModel(
    private val sharedViewModel: SharedChatViewModel,
    preChatViewMode: ContactViewMode,
    formItemMapper: ItemFormMapper?,
    private val submitForm: PreChatSubmitter,
) : BaseViewModel(), SharedChatViewModel by sharedViewModel {
    private val logger: Logger = Logger.getLogger("gle")

    private val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = _ready.asStateFlow()

    private val preChatMode: StateFlow<ContactViewMode> = MutableStateFlow(preChatViewMode).asStateFlow()

    val formState: StateFlow<List<Input<Any>>>

    init {
        val status: StateFlow<List<OspStatus>> =
            sharedViewModel.conversationState()
                .map { it.statuses }
                .stateIn(viewModelScope, DefaultSharingStarted, emptyList())
        val messagingInfo: StateFlow<MessagingInfo?> =
            sharedViewModel.conversationState()
                .map { it.messagingInfo }
                .stateIn(viewModelScope, DefaultSharingStarted, null)
        // distinctUntilChanged stops unchanged input lists from re-emitting the form.
        val showWaitingRoom: Flow<List<Input<Any>>> =
            sharedViewModel.conversationEntries()
                .map { it.formInputs }
                .distinctUntilChanged()

        // The mode is fixed at construction, so the form source is chosen once. The form stays
        // empty until its upstream emits.
        formState =
            when (preChatViewMode) {
                ContactViewMode.ConversationStart, ContactViewMode.SessionStart -> {
                    // Recomputes when either the statuses or the messaging info change. The mapper
                    // is optional, and without it the list passes through unchanged.
                    combine(status, messagingInfo) { inputs, _ ->
                        formItemMapper?.invoke(inputs) ?: inputs
                    }
                }
                ContactViewMode.SubmissionReceipt -> showWaitingRoom
            }.stateIn(viewModelScope, DefaultSharingStarted, emptyList())
    }

    /** The form's mode, its fields and whether it is ready, as the pre-chat screen reads them (ChatFeedScreen). */
    val viewMode: StateFlow<ContactViewMode> get() = preChatMode
    val visibleFields: StateFlow<List<Input<Any>>> get() = formState
    val isFormReady: StateFlow<Boolean> get() = ready

    // The form is ready once its fields are there. chosen: not shown in the code
    init {
        viewModelScope.launch {
            formState.first { it.isNotEmpty() }
            _ready.value = true
        }
    }

    /**
     * The form's submit: each field checks its input (a required field left empty, an e-mail address that is none,
     * ...) and keeps the error it found; a form without errors is handed on to be submitted.
     */
    fun submit() {
        val fields = formState.value
        val errors = fields.map { field -> field.validate().also { field.errorType = it } }
        if (errors.all { it == PreChatErrorType.None }) submitForm(fields)
    }
}
