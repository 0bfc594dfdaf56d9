package unnamed

/**
 * What happened to a banner in an AnalyticsBannerView event: it was shown (IMPRESSION) or its call
 * to action was tapped (CTA_TAP). Sent by analyticsName (the lower-case name, as the app's other
 * analytics enums do; the wire values are a guess).
 */
enum class BannerAction {
    CTA_TAP,
    IMPRESSION;

    val analyticsName: String
        get() = name.lowercase()
}
