package unnamed

/**
 * Data holder class for various callbacks to be used on Explore Screen
 */
internal data class ExploreCallbacks(
    val onAttractionClick: ClickCallback,
    val onBrazeContentCardClick: ExploreSectionLambda,
    val onDestinationClick: ClickCallback,
    val onNearbyLocationClick: ExploreCallbacks2,
    val onDismissBannerClick: ExploreSectionLambda,
    val onEnableLocationClick: ExploreSectionLambda,
    val onProductClick: ClickCallback,
    val onProductSaveClick: ClickCallback,
    val onShelfCtaClick: ClickCallback,
    val onShelfScrolled: DispatchFunction2,
    val onItemViewed: ExploreCallbacks2,
    val onTagClick: ExploreSectionLambda2,
    val onDisclaimerUrlClick: ExploreActionRunner,
    val isSectionAllowed: ExploreSectionLambda,
    val onTrackNearbyBannerView: ExploreSectionLambda,
)
