package unnamed

/** The outcome of a password-reset request, as ForgotPasswordViewModel tracks it. */
data class AnalyticsForgotPassword(
    val success: Boolean,
    val reason: String?,
) : AnalyticsEvent2() {
    override val label: String
        get() = "vi_forgot_password" // chosen: not shown in the code

    override fun emptyMapFor(
        label: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "success" to success,
        "reason" to reason,
    )
}

/** ForgotPasswordViewModel's tracking calls: the request's success, or the reason it failed. */
fun TrackingUseCase.trackForgetPasswordSuccess() = trackEvent(AnalyticsForgotPassword(true, null))

fun TrackingUseCase.trackForgetPasswordError(reason: ErrorReason) =
    trackEvent(AnalyticsForgotPassword(false, reason.name))
