/*
 * Builds one of two view models, chosen by kind. The constructor arguments are cast to the types
 * that kind needs, so mismatched arguments throw ClassCastException in create.
 */
package unnamed

import java.lang.Class
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory6(val kind: Int, val first: Any?, val second: Any?) : ViewModelProvider.Factory {
    /** AttachmentScreens' form, (chat id, shared view model): the attachments model, kind 0. */
    constructor(first: Any?, second: Any?) : this(0, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        // Kind 0, which the two-argument constructor picks, needs a String and a
        // ChatFeedViewModel. Any other kind needs a ConversationEntryModel and a
        // ConversationStore.
        return when (kind) {
            0 -> {
                val chatId = first as String
                val session = (second as ChatFeedViewModel).session
                AttachmentsViewModel(session, chatId) as T
            }
            else -> {
                val formEntry = first as ConversationEntryModel
                val store = second as ConversationStore
                val dispatcher = ActionDispatcher(7, store, formEntry)
                FormEntryViewModel(formEntry, dispatcher) as T
            }
        }
    }
}
