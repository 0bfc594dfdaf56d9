package unnamed

/**
 * Forgot-password analytics event (MultiRoleHolder's trackForgetPasswordSuccess/trackForgetPasswordError):
 * whether the reset email was sent and, on failure, the ErrorReason's name, laid out as the login and
 * sign-up events are.
 */
data class AnalyticsForgotPassword(
    val success: Boolean,
    val reason: String?,
) : AnalyticsEvent2() {

    // chosen: not shown in the code
    override val label: String
        get() = "vi_forgot_password"

    override fun emptyMapFor(
        label: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "success" to success,
        "reason" to reason,
    )
}
