package unnamed

/** The user session use case: the user repository and the auth tokens. */
class UserSessionUseCase(
    val userRepository: UserRepository,
    val authTokens: AuthTokenProvider,
)
