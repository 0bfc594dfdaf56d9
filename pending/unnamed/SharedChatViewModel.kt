package unnamed

/**
 * The chat view model that the messaging screens share (ChatFeedViewModel is it): the pre-chat form
 * sets the pre-chat submission status through it, which feeds back into the chat screen's state.
 */
interface SharedChatViewModel {
    fun setStatus(status: PreChatSubmissionStatus)
}
