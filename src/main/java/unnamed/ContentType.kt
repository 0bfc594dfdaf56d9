package unnamed

/**
 * Which banner CancellationBanner draws: the free-cancellation or reserve-now-pay-later banner, the
 * discover-what's-nearby geo banner, or the arrival banner (already here / arrived in a geo).
 */
enum class ContentType {
    FREE_CANCELLATION,
    RNPL_BANNER,
    DISCOVER_WHATS_NEARBY,
    ALREADY_HERE,
    ARRIVED_IN_GEO,
}
