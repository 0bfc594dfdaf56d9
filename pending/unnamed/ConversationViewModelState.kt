/*
 * Builds two flows from a ChatSession when constructed. The session's message and event sources
 * are each wrapped and then paired into messages. Conversations reads a second wrapping of the
 * event source merged with the local events flow, so values emitted on events reach it alongside
 * upstream updates.
 */
package unnamed

import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ConversationViewModelState(conversationClient: ChatSession) {
    val pendingRequests : MutableMap<Any , Any> = mutableMapOf()
    val cache : HashMap<Any, Any> = HashMap()
    val events = MutableSharedFlow<Any?>()
    val messages: FlowWrapper
    val conversations: CreditRepository

    init {
        val messageSource = conversationClient.messageSource
        val mappedMessages = CombinedFlow(SuspendWrapper(messageSource, 13), 25)
        val eventSource = conversationClient.eventSource
        val mappedEvents = CombinedFlow(SuspendWrapper(eventSource, 14), 26)
        val firstErrorHandler = ErrorHandlingLambda4(3, null, 21)
        val combined = PairedFlow(mappedEvents, mappedMessages, firstErrorHandler, 1)
        val secondErrorHandler = ErrorHandlingLambda4(3, null, 22)
        val combinedAdapter = ResumableStepAdapter(18, combined, secondErrorHandler)
        messages = FlowWrapper(combinedAdapter, 23)
        val eventUpdates = CombinedFlow(SuspendWrapper(eventSource, 15), 27)
        // events has no replay, so values emitted on it while nothing collects conversations are
        // dropped.
        val mergedEvents = merge(CombinedFlow(eventUpdates, 24), events)
        // CreditRepository receives this instance together with the merged flow.
        conversations = CreditRepository(3, mergedEvents, this)
    }
}
