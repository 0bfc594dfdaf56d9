/*
 * Analytics event for a shown password error. It reports the field and error names under the label
 * vi_password_error_visible and ignores the event id, context and params type.
 */
package unnamed

data class AnalyticsPasswordErrorVisible(
    val fieldName: String,
    val errorName: String,
) : AnalyticsEvent() {

    override fun emptyMapFor(
        eventId: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, String> {
        return mapOf(
            "field_name" to fieldName,
            "error_name" to errorName,
        )
    }

    override val label: String get() = "vi_password_error_visible"
}
