package unnamed

/** The user preferences use case over binding 114's repository. */
class UserPreferencesUseCase(
    val repository: ApolloQueryRepository,
)
