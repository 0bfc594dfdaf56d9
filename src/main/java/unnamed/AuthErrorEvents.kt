package unnamed

/**
 * The Firebase auth error event of a failed sign-in or sign-up (OperationHolder's login and signUp),
 * made as the login use case makes it (toAuthErrorResult): null for any other error.
 */
object AuthErrorEvents {
    fun fromError(flow: AuthFlow, method: AuthMethod, error: Throwable): AnalyticsFirebaseAuthError? =
        toAuthErrorResult(flow, method, error)
}

/** The auth step an error is reported for (AnalyticsFirebaseAuthError's action). */
typealias AuthFlow = AnalyticsAction

/** The sign-in method an error is reported for (AnalyticsFirebaseAuthError's method). */
typealias AuthMethod = AuthProvider2
