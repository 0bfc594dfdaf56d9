package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message

// Sends the form message, then clears the global state.
internal fun ChatFeedViewModel.sendFormMessage(formMessage: Message.FormMessage): suspend TaskScope.() -> Unit = {
    conversationClient.retriever().sender.sendFormMessage(formMessage)
    globalState.update(null)
}
