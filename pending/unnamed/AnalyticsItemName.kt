package unnamed

/** The flows whose loading time AnalyticsFlowLoadingTime reports, by their analytics name. */
enum class AnalyticsItemName(val analyticsName: String) {
    DEEPLINK_SCREEN_LOADING_TIME("deeplink_screen_loading_time"),
}
