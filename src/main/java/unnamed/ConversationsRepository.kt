package unnamed

/**
 * The conversations repository behind TaggedDelegate's conversations role (type 29). Its one
 * reader (MultiActionSuspendLambda, conversation count) reads a data source whose type is named
 * nowhere, so no member is declared yet.
 */
class ConversationsRepository
