/*
 * Analytics event for an authentication error, logged under the label vi_firebase_auth_error.
 */
package unnamed

data class AnalyticsFirebaseAuthError(
    val action: AnalyticsAction,
    val method: AuthProvider2,
    val code: String,
    val description: String
) : AnalyticsEvent() {

    /**
     * Ignores all three arguments and always returns the same four parameters, with action and
     * method given as their analyticsName values.
     */
    override fun emptyMapFor(
        name: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any> {
        return mapOf(
            "action" to action.analyticsName,
            "method" to method.analyticsName,
            "code" to code,
            "description" to description
        )
    }

    override val label: String get() {
        return "vi_firebase_auth_error"
    }
}
