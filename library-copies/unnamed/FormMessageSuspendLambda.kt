// Library copy of the Salesforce in-app messaging SDK's chat feed view model step that sends a form message and resets the global state; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message

// Sends the form message, then clears the global state.
internal fun ChatFeedViewModel.sendFormMessage(formMessage: Message.FormMessage): suspend TaskScope.() -> Unit = {
    conversationClient.retriever().sender.sendFormMessage(formMessage)
    globalState.update(null)
}
