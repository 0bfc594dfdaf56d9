/*
 * Carries the reference string of one conversation.
 */
package unnamed

public data class MarkConversationAsReadByTravellerRequest(
  public val conversationReference: String,
)
