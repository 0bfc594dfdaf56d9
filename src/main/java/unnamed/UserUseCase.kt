package unnamed

/** The user use case; the kind says which reader built it (0: ServiceModule), and its user repository is set after construction. */
class UserUseCase(val kind: Int) {
    var userRepository: UserRepository? = null
}
