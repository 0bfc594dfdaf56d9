package unnamed

/** The email login's error state: [a] is the kind of error that LoginViewModel8.showError was given. */
data class LoginErrorState(val a: LoginError)
