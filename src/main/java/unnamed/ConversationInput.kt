/*
 * Pairs a conversation identifier with paging input.
 */
package unnamed

public data class ConversationInput(
    public val conversationIdentifierInput: ConversationIdentifierInput,
    public val pagination: PageInput,
)
