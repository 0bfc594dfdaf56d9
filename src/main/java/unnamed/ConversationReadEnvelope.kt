package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The markConversationAsReadByTraveller mutation's data; the payload is null when the server
 * returns none.
 */
data class ConversationReadEnvelope(val payload: Payload?) : Mutation.Data {
    /**
     * The conversation that was marked as read.
     */
    data class Payload(val conversationReference: String?)
}
