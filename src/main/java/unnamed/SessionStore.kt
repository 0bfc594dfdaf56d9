package unnamed

/**
 * The session token the landing-viewed event carries (ThunkInvoker 28, LandingViewModel.session):
 * the signed-in account's id as the auth layer holds it (as SessionHelper reads it), null when no one
 * is signed in, which the event sends as an empty string.
 * chosen: not shown in the code (which token the session holds).
 */
class SessionStore {
    fun getSessionToken(): String? = AuthProvider.getInstance().currentUser?.uid
}
