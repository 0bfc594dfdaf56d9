/*
 * Supplies the toast-display label and parameters: the drawer's analytics name, null without
 * context, plus the toast's.
 */
package unnamed

data class AnalyticsDisplayToast(val toast: ToastEvent): ComposeUiUtils2() {
    override val label: String
        get() = "vi_toast_display"

    override fun emptyMapFor(
        name: String?,
        cq: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "drawer_name" to cq?.analyticsName,
        "toast_name" to toast.analyticsName
    )
}
