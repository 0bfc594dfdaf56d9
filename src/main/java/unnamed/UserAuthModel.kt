package unnamed

/**
 * The signed-in user's auth state as LoginViewModel2 keeps it (its currentState holder). Nothing
 * reads or sets a value of it, so it declares no members.
 */
class UserAuthModel
