package unnamed

import androidx.lifecycle.ViewModel

// ViewModelFactory7's other kind (the conversation model over a shared ChatFeedViewModel), moved here unchanged:
// ReferenceDispatcher2 is declared nowhere, and no screen of this version builds it through this factory.
@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> ViewModelFactory7.createOtherKind(modelClass: Class<T>): T = when (kind) {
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
