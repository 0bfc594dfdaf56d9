/*
 * Holds the assistant chat screen's state: a state flow seeded from navigation arguments with the
 * product title, a zero-state status and an AI greeting, plus a shared event flow. Each send
 * records its text so retry can repeat it; an empty product code sets the status to ERROR instead
 * of launching SendMessageTask.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AiAssistantViewModel(
    private val dispatchers: DispatchersProvider,
    state: SavedStateHandle,
    val useCase: TaggedDelegate
) : BaseViewModel() {

    val mutableState = MutableStateFlow(
        ListState2(
            AiAssistantFragmentArgs.fromSavedStateHandle(state).productTitle,
            LoadStatus.ZERO_STATE,
            false,
            false,
            listOf(
                MessageData(ItemType.AI, "Hey! How can I help?")
            )
        )
    )
    val events = MutableSharedFlow<MessageData>()
    val eventFlow: MutableSharedFlow<MessageData> = events

    val conversationId: String = AiAssistantFragmentArgs.fromSavedStateHandle(state).productCode

    private var lastMessage: String? = null

    /**
     * Placed after the property initializers, so conversationId and mutableState already exist
     * when a non-empty conversation starter is sent as the initial message.
     */
    init {
        val initialLoad = AiAssistantFragmentArgs.fromSavedStateHandle(state).conversationStarter
        if (initialLoad.isNotEmpty()) {
            sendMessage(initialLoad, true)
        }
    }

    /** The chat input's send. */
    fun onSendMessageClick(message: String) {
        sendMessage(message, false)
    }

    /** The error view's retry: sends the last message again. */
    fun onRetryButtonClicked() {
        lastMessage?.let { sendMessage(it, false) }
    }

    fun sendMessage(message: String, isInitialMessage: Boolean) {
        lastMessage = message
        if (conversationId.isEmpty()) {
            mutableState.value = mutableState.value.copy(status = LoadStatus.ERROR)
            return
        }
        viewModelScope.launch(block = SendMessageTask(this, message, isInitialMessage))
    }
}
