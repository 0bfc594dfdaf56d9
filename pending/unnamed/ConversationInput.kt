package unnamed

/**
 * Pairs a conversation identifier with pagination. Both values are non-null.
 */
public data class ConversationInput(
    public val conversationIdentifierInput: ConversationIdentifierInput,
    public val pagination: Pagination,
)
{
    // Used by ConversationDetailsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    // conversationDetails: the parent's element, which the parent takes from this class's parameters.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, conversationDetails: Any?) : this(
    )
}
