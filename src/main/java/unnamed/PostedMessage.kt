package unnamed

/**
 * The postMessageByTraveller mutation's result: the reference of the message the traveller posted.
 */
data class PostedMessage(val messageReference: String)
