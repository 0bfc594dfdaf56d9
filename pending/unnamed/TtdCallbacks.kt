/*
 * Bundles every callback of the Ttd screen into one immutable value, so a single object can be
 * handed down instead of many separate parameters. Almost every property uses one of the aliased
 * handler types. The one exception is onProductLongClick, which is a nullable function taking a
 * Uuid and a CarouselItem. The file-wide opt-in is needed because kotlin.uuid.Uuid is
 * experimental.
 */
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package unnamed

import kotlin.uuid.Uuid

/**
 * As a data class, it gets equals, hashCode and copy built over all its handlers, so copy can swap
 * a single handler and keep all the others.
 */
data class TtdCallbacks(
    val onStart: TtdFragmentActions,
    val onResume: TtdFragmentActions,
    val onStop: TtdFragmentActions,
    val onBack: TtdFragmentActions,
    val onReadMoreDescriptionClick: TtdFragmentActions,
    val onProductClick: TtdItemActions,
    val onProductLongClick: ((Uuid, CarouselItem) -> Unit)?,
    val onProductSave: TtdItemActions,
    val onProductViewed: TtdItemActions,
    val onAttractionClick: TtdItemActions,
    val onSearchClick: TtdFragmentActions,
    val onDisclaimerTextClick: TtdFragmentActions,
    val onClearFiltersClick: TtdFragmentActions,
    val onLoadMore: TtdFragmentActions,
    val onErrorRetryClick: TtdFragmentActions,
    val onFiltersClicked: TtdFragmentActions,
    val onTrailingSearchBarDatesFilterButtonClick: TtdFragmentActions,
    val onScrollToTopClicked: TtdFragmentActions,
    val onMapCtaClick: TtdFragmentActions,
    val onMapPoiClick: TtdItemActions,
    val onMapClick: TtdFragmentActions,
    val onMapMoved: TtdClickHandler,
    val onMapResetCamera: TtdFragmentActions,
    val onCameraResetFinished: TtdFragmentActions,
    val onListClick: TtdFragmentActions,
    val onMapSearchAreaClick: TtdFragmentCallback,
    val onListDragged: TtdClickHandler,
    val onMapProductClose: TtdClickHandler,
    val onMapProductDragged: TtdFragmentActions,
    val onLatLngBoundsCalculated: TtdClickHandler,
    val onPipelineDebugBadgeClick: TtdFragmentActions,
    val onProductItemDebugBadgeClick: TtdClickHandler
)

/** The item callbacks (product, map point, attraction) are the fragment's two-argument actions, TtdFragmentActions by kind. */
typealias TtdItemActions = TtdFragmentActions
