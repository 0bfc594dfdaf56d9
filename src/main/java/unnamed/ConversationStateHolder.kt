/*
 * Keeps a Result in loadingState and republishes it as state, a StateFlow shared in viewModelScope
 * under SharingPolicies.whileSubscribed. Both start at Result.Loading, so collectors see Loading
 * until loadingState changes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn

class ConversationStateHolder(
    globalState: GlobalState,
) : BaseViewModel() {

    val conversationClient = globalState.conversationClient

    val loadingState = MutableStateFlow(com.salesforce.android.smi.common.api.Result.Loading)

    val state =
        loadingState.stateIn(
            scope = viewModelScope,
            started = SharingPolicies.whileSubscribed,
            initialValue = com.salesforce.android.smi.common.api.Result.Loading,
        )
}
