/*
 * An analytics event for a location permission impression whose parameter map carries only the
 * permission type's analytics name.
 */
package unnamed

data class AnalyticsLocationPermissionImpression(
    val type: LocationPermissionType
) : AnalyticsEvent() {
	override val label = "vi_location_permission_impression"
    override fun emptyMapFor(source: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any> {
        return mapOf(
            "type" to type.analyticsName
        )
    }
}
