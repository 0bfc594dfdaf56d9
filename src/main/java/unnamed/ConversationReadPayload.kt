package unnamed

/** ConversationReferenceAdapter names the mutation's payload this way. */
typealias ConversationReadPayload = ConversationReadEnvelope.Payload
