/*
 * A location-permission CTA tap event whose parameters carry only the type's analyticsName; the
 * scope, auth and params arguments go unused.
 */
package unnamed

internal data class AnalyticsLocationPermissionCtaTap(
    val type: LocationPermissionCtaType,
) : ComposeUiUtils2() {
    override val label: String
        get() = "vi_location_permission_cta_tap"

    override fun emptyMapFor(
        analyticsScope: String?,
        authType: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any> = mapOf("type" to type.analyticsName)
}
