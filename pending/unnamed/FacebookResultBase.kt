package unnamed

// Holds class FacebookResult: FacebookResult.kt already holds the first commit's Facebook
// activity-result class (which still waits on its own base), so this base stands in its own file.

/**
 * The result of a Facebook login attempt; Failure6 (the login failed with a FacebookException)
 * is one of its kinds.
 */
abstract class FacebookResult
