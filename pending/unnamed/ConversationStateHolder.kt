package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow

class ConversationStateHolder(
    globalState: GlobalState,
) : BaseViewModel() {

    val conversationClient = globalState.conversationClient

    val loadingState = StateFlow(com.salesforce.android.smi.common.api.Result.Loading)

    /**
     * Starts as Loading, so collectors in viewModelScope see a value before any update.
     */
    val state =
        loadingState.stateInFlow(
            scope = viewModelScope,
            sharingStarted = Caches.sharingStarted,
            initialValue = com.salesforce.android.smi.common.api.Result.Loading,
        )
}
