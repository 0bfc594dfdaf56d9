package unnamed

/**
 * A one-off event of the conversation screen, sent on ConversationViewModel2's eventFlow (for
 * instance ShowLoadMoreError when loading the next page fails).
 */
abstract class ConversationViewEvent
