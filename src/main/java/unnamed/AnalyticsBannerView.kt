/*
 * Describes a banner-view analytics event labelled vi_banner_view; its parameters are the
 * analytics names of the banner, its call to action and the action, whatever event name, context
 * or params type is passed.
 */
package unnamed

/**
 * Analytics event sent when a banner is viewed.
 */
data class AnalyticsBannerView(
    val bannerName: BannerName,
    val bannerCta: BannerCta,
    val action: BannerAction
) : ComposeUiUtils2() {
    override val label = "vi_banner_view"

    override fun emptyMapFor(eventName: String?,
                             analyticsContext: AnalyticsContext?,
                             paramsType: ParamsType
    ): Map<String, String>? {
        return mapOf(
            "banner_name" to bannerName.analyticsName,
            "banner_cta" to bannerCta.analyticsName,
            "action" to action.analyticsName,
        )
    }
}
