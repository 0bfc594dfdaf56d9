package unnamed

/**
 * The singleton component builds the login use case under this name (appStartUseCase(): feature
 * flags, the account manager and the event tracker, LoginUseCase's constructor).
 */
typealias AppStartUseCase = LoginUseCase
