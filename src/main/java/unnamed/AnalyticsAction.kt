package unnamed

/**
 * The login step that a Firebase auth error is reported for (AnalyticsFirebaseAuthError's
 * action). It is sent by its analyticsName.
 */
enum class AnalyticsAction {
    LOGIN,
    SIGNUP,
    SEND_MAGIC_LINK;

    val analyticsName: String
        get() = name.lowercase()
}
