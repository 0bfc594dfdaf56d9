// Library copy of the InMobile device-security SDK's screen-info collector (orientation, bounds, size, color depth, densities, dpi and interface style recorded through its fetchers; its VpnDetector is registered by the SDK's Koin module ModuleInitLambda); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Collector for device information
 */
class DeviceInfoCollector(
    private val androidContext: DisplayInfo,
    private val appConfig: VpnDetector,
) {
    /**
     * Records the display metrics and the interface style into [deviceInfo].
     */
    suspend fun collect(deviceInfo: Repository) {
        // Keys are issued in this order; orientation and user_interface_style go through
        // fetchWithSummary, all others through fetchValue.
        deviceInfo.fetchWithSummary("orientation", null, null, OrientationSuspendLambda(androidContext))
        deviceInfo.fetchValue("bounds_height", null, null, BoundsHeightFetcher(androidContext))
        deviceInfo.fetchValue("bounds_width", null, null, BoundsWidthFetcher(androidContext))
        // Unlike the width fetcher, the height fetcher also receives appConfig.
        deviceInfo.fetchValue("size_height", null, null, SizeHeightFetcher(androidContext, appConfig))
        deviceInfo.fetchValue("size_width", null, null, SizeWidthFetcher(androidContext))
        deviceInfo.fetchValue("color_depth", null, null, ColorDepthFetcher(1))
        deviceInfo.fetchValue("density", null, null, DensityFetcher(androidContext))
        deviceInfo.fetchValue("density_dpi", null, null, DensityDpiFetcher(androidContext))
        deviceInfo.fetchValue("scaled_density", null, null, ScaledDensityFetcher(androidContext))
        deviceInfo.fetchValue("xdpi", null, null, XdpiFetcher(androidContext))
        deviceInfo.fetchValue("ydpi", null, null, YdpiFetcher(androidContext))
        // This is the only key given a non-null second argument.
        deviceInfo.fetchWithSummary(
            "user_interface_style",
            ComposeUtils3.ofResourceId(29),
            null,
            ThemeModeResolver(appConfig),
        )
    }
}
