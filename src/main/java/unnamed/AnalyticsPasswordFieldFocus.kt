/*
 * Analytics event for focus on a password field. Its label is fixed, and its parameter map holds
 * only fieldName under "field_name", whatever arguments are passed.
 */
package unnamed

public data class AnalyticsPasswordFieldFocus(
    val fieldName: String
) : ComposeUiUtils2() {
    override val label: String
        get() = "vi_password_field_focus"

    override fun emptyMapFor(
        label: String?,
        scope: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, String> {
        return mapOf(
            "field_name" to fieldName
        )
    }
}
