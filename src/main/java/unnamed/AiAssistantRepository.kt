package unnamed

/**
 * The AI assistant repository (TaggedDelegate type 3): holds the data sources that
 * createAiAssistantRequest casts to AiAssistantDataSources.
 */
class AiAssistantRepository(@JvmField val dataSources: Any)
