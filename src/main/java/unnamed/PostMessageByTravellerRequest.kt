/*
 * Traveller message payload: both references are nullable, and the message is required.
 */
package unnamed

data class PostMessageByTravellerRequest(
    val conversationReference: String?,
    val bookingReference: String?,
    val message: String
)
