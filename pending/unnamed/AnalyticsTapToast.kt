package unnamed

data class AnalyticsTapToast(
    val toast: ToastEvent,
    val action: ToastAction
) :
    AnalyticsEvent() {
    override val label: String
        get() = "vi_toast_tap"

    override fun emptyMapFor(
        name: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> {
        // drawer_name is null when analyticsContext is null; name and paramsType are not used.
        return mapOf(
            "drawer_name" to analyticsContext?.analyticsName,
            "toast_name" to toast.analyticsName,
            "toast_action" to action.name
        )
    }
}
