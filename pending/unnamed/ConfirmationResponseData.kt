package unnamed

/**
 * The acknowledgement's payload (AcknowledgeInAuthenticateMessage.data): the first commit's Data,
 * {confirmationId, response, eventId}; createAuthMessage passes the message's id, the response and
 * the optional id in that order.
 */
typealias ConfirmationResponseData = Data
