package unnamed

/**
 * Sign Up analytics event.
 *
 * @property method The method used to sign up.
 * @property success Whether the sign up was successful.
 * @property reason The reason sent with the event.
 */
internal data class AnalyticsSignUp(
    val method: AuthProvider2,
    val success: Boolean,
    val reason: String?,
) : ComposeUiUtils2() {

    /**
     * Fixed event name shared by every sign-up event, whatever the outcome.
     */
    override val label: String
        get() = "vi_sign_up"

    /**
     * A null reason stays in the map as a null value rather than being left out.
     */
    override fun emptyMapFor(
        action: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "method" to method.analyticsName,
        "success" to success,
        "reason" to reason
    )
}
