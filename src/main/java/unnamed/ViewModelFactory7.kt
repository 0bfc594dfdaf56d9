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
            ChatFeedViewModel(source as GlobalState) as T
        }
        1 -> {
            ConversationStateHolder(source as GlobalState) as T
        }
        // The other kind, which needs ReferenceDispatcher2 (declared nowhere), is in ViewModelFactory7Pending.kt.
        else -> error("ViewModelFactory7 kind $kind is in ViewModelFactory7Pending.kt")
    }
}
