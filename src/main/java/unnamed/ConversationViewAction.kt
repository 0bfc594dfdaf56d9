package unnamed

/** What the user did on the conversation screen, handed to ConversationViewModel2.handleAction. */
sealed class ConversationViewAction {
    /** Retry on the error screen: loads the conversation again. */
    object RetryClicked : ConversationViewAction()

    /** The composer's text changed to [message]. */
    data class UpdateComposerInputText(val message: String) : ConversationViewAction()

    /** The composer shows, or stops showing, its error. */
    data class ComposerError(val isError: Boolean) : ConversationViewAction()
}
