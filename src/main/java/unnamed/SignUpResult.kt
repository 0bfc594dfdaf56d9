package unnamed

/*
 * The sign-up's result (OperationHolder.signUp, SignupSubmitLambda) is the auth service's
 * AuthResult2: Success with the userId, Failure2 with its cause, or Cancelled. Sign-up is the auth
 * service's registerUser.
 */
typealias SignUpResult = AuthResult2

/** The login repository's default implementation, as OperationHolder.signUp reads it. */
typealias DefaultLoginRepository = AuthService

/** Registers the account that [request] describes (registerUser); the e-mail opt-in is not part of it. */
suspend fun AuthService.signUp(request: SignUpRequest): AuthResult2 =
    registerUser(RegisterRequest(request.email, request.password, request.name, request.surname))
