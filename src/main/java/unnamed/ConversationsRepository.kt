package unnamed

/**
 * The conversations repository behind TaggedDelegate's conversations role (type 29). Its one
 * reader (MultiActionSuspendLambda, conversation count) reads a data source whose type is named
 * nowhere, so no member is declared yet.
 */
class ConversationsRepository {
    /**
     * The app's GraphQL runner (ApolloOperationRunner) the conversations are fetched with; ServiceModule
     * sets it when it builds the repository. Typed Any here because the runner is not in the build yet.
     */
    @JvmField
    var apolloService: Any? = null
}
