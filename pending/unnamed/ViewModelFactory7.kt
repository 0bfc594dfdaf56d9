package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory7(
    val source: Any,
    val kind: Int,
) : ViewModelProvider.Factory {
    // kind selects which view model is built from source
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> {
            ChatFeedViewModel(source as NavRoute) as T
        }
        1 -> {
            ConversationStateHolder(source as NavRoute) as T
        }
        else -> {
            // For any other kind, source must be both a SharedViewModel and a ChatFeedViewModel,
            // or these casts throw ClassCastException.
            val shared = source as SharedViewModel
            val parent = shared as ChatFeedViewModel
            val conversationFlow = parent.conversationFlow
            val pagingStateFlow = parent.pagingStateFlow
            val dispatcher = ReferenceDispatcher2(shared, 16)
            ConversationViewModel(conversationFlow, pagingStateFlow, dispatcher) as T
        }
    }
}
