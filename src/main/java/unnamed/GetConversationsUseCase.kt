package unnamed

/**
 * The conversations use case ConversationsViewModel takes: FeatureViewModelProvider (id 72) hands
 * it TaggedDelegate(conversationsRepository), the TaggedDelegate role over the conversations
 * repository (as ArticlesViewModel takes its article use case).
 */
typealias GetConversationsUseCase = TaggedDelegate
