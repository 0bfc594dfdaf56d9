package unnamed

/**
 * The login part's repository. The app's one is AuthService (AuthServiceImpl, binding 35); the
 * component hands it out as loginRepository, so this name points at it.
 */
typealias LoginRepository = AuthService
