package unnamed

/**
 * Reasons an unsuccessful login is tracked with (AnalyticsLogin's reason). A login the user
 * backed out of is reported as "user_cancelled", the reason the login screens send to the same
 * analytics login event (VelvizoLoginFragment.cancelLogin, SocialLoginView.logLoginCancelled).
 */
enum class LoginErrorCode(val value: String) {
    USER_CANCELLED("user_cancelled"),
}
