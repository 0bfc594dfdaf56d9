/*
 * Reports how long a flow took to load, keyed by the item's and platform's analytics names.
 */
package unnamed

data class AnalyticsFlowLoadingTime(
    val analyticsItemName: AnalyticsItemName,
    val time: Int,
    val osMobile: OsMobile
):AnalyticsEvent2(){
    /**
     * The map ignores all three parameters and is built only from this event's fields.
     */
    override fun emptyMapFor(
        name: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ) = mapOf<String, Any?>(
        "name" to analyticsItemName.analyticsName,
        "time" to time,
        "os_mobile" to osMobile.analyticsName
    )
    override val label: String
        get() = "vi_flow_loading_time"

}
