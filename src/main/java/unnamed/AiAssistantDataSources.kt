package unnamed

/**
 * The AI assistant repository's data sources (AiAssistantRepository.dataSources), as
 * createAiAssistantRequest reads them: the conversation starters source (kind 0) and the
 * send-message source (any other kind).
 */
class AiAssistantDataSources(
    val conversationStartersSource: ConversationStartersDataSource,
    val sendMessageSource: SendMessageDataSource,
)
