package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.report.ui.REPORT_TICKET_SUBMITTED_REQUEST_KEY
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

// PdpViewModel's handlers for the product page's callbacks (PdpCallbacks, as PdpFragment hands them on). The
// compiled page held them as merged function references (EventHandlerRef 22-27 and 29, ScreenActionFunction 24-27,
// DispatchingActionPending 14, SingleCaptureSwitchLambda 8), written there with another version's names; here each
// one uses this view model's own members: a drawer (openDrawer), an event on eventChannel, or a tracked event.

private fun PdpViewModel.emitEvent(event: Any) {
    viewModelScope.launch { eventChannel.emit(event) }
}

/** A meeting or start point's address: the tap is tracked with its cta, then the directions sheet opens. */
fun PdpViewModel.onAddressClick(latLng: LatLng, address: String, cta: AnalyticsCta) {
    trackEvent(cta, productCode)
    emitEvent(OpenDirectionsDialog(PointDirections(address, latLng)))
}

/** Opens the map of the first details section that has map data, while the logistics map flag is on. */
fun PdpViewModel.onMapClick() {
    if (!featuresUseCase.isFeatureEnabled(FeatureFlag.PdpLogisticsMap)) return
    val mapData = getPdpData()?.sectionData?.filterIsInstance<DetailsState>()?.firstOrNull { it.logisticsMapData != null }?.logisticsMapData ?: return
    emitEvent(OpenLogisticsMap(mapData, productCode, false))
}

/** The operator's profile drawer; the content view is logged even when the product has none. */
fun PdpViewModel.onTourOperatorInfoClick() {
    logContentView(LogContent.OperatorProfileView)
    openDrawer(getPdpData()?.tourOperatorInfo)
}

fun PdpViewModel.onReadOperatorNotesClick(operatorNotes: List<String>) {
    openDrawer(
        PdpDrawerData.InclusionsDrawerData(
            UiText.StringResource(R.string.velvizo_pdp_additional_info_title), operatorNotes, null, null, null
        )
    )
}

/** The overview's full text, with the overview section's highlights and the insider tips. */
fun PdpViewModel.onFullDescriptionClick(fullDescription: String, shortDescription: String, insiderTips: String?) {
    val pdpData = getPdpData() ?: return
    val highlights = pdpData.sectionData.filterIsInstance<PdpOverviewDescription>().firstOrNull()?.highlights ?: emptyList()
    // chosen: not shown in the code (the drawer's title is the product's title; the short text is the section's own)
    val title = UiText.DynamicString(pdpData.baseProductData.title)
    openDrawer(PdpDrawerData.OverviewDrawerData(title, fullDescription, highlights, insiderTips, null, null, null))
}

fun PdpViewModel.onCancellationReadMoreClick(conditions: List<String>) {
    openDrawer(
        PdpDrawerData.OverviewDrawerData(
            UiText.StringResource(R.string.orion_product_cancelation_policy), "", conditions, null
        )
    )
}

/** Only a label with a text (the provider's message) opens a drawer. */
fun PdpViewModel.onLabelClick(label: CommerceLabel) {
    if (label is ProviderMessageLabel) {
        // chosen: not shown in the code (the message is the drawer's title and text)
        val message = UiText.DynamicString(label.message)
        openDrawer(PdpDrawerData.InfoDrawerData(message, message, "pdp_label_info_bottom_sheet_content"))
    }
}

fun PdpViewModel.onProductFeatureLearnMoreClicked(featureType: ProductFeatureType) {
    when (featureType) {
        ProductFeatureType.VELVIZO_EXPERIENCE_AWARD_WINNER -> {
            val description = getPdpData()?.velvizoAwardsDescription ?: return
            // chosen: not shown in the code (the award's description, under the product's title)
            val title = UiText.DynamicString(getPdpData()?.baseProductData?.title ?: "")
            openDrawer(PdpDrawerData.InfoDrawerData(title, UiText.DynamicString(description)))
        }
        ProductFeatureType.RECOMMENDATION_LABEL -> trackingUseCase.trackEvent(AnalyticsPdpRecommendationLabel(productCode))
        else -> {}
    }
}

/** Only the recommendation label is tracked when it comes into view. */
fun PdpViewModel.onProductFeatureVisible(featureType: ProductFeatureType) {
    if (featureType == ProductFeatureType.RECOMMENDATION_LABEL) {
        trackingUseCase.trackEvent(AnalyticsPdpRecommendationLabelVisible(productCode))
    }
}

/** The fees paid at the destination, separated by blank lines; nothing opens without them. */
fun PdpViewModel.onExtraChargesCtaClick() {
    val fees = getPdpData()?.productSummaryData?.extraChargesText ?: return
    if (fees.isEmpty()) return
    openDrawer(
        PdpDrawerData.InfoDrawerData(
            UiText.StringResource(R.string.velvizo_pdp_in_destination_fees),
            UiText.DynamicString(fees.joinToString("\n\n"))
        )
    )
}

fun PdpViewModel.onContentSelected(content: LogContent) = logContentView(content)

/** The reviews list; a review's id (a featured review) opens the list at it. */
fun PdpViewModel.onReviewsClick(reviewId: String? = null) {
    emitEvent(OpenReviewsList(productCode, reviewId, reviewId != null))
}

/** The ticket's redemption points open as the collection points of the map (the tap is tracked first). */
fun PdpViewModel.onRedemptionPointInfoClick(points: List<PdpRedemptionPoint?>) {
    trackEvent(AnalyticsCta.VIEW_COLLECTION_POINTS_INTERACTIVE_MAP, productCode)
    val items = points.filterNotNull().map { point ->
        LogisticsMapItem.PdpLogisticsMapItem(
            point.displayName ?: "",
            point.readableFormat ?: "",
            LatLng(point.coordinate.latitude, point.coordinate.longitude),
            false
        )
    }
    if (items.isEmpty()) return
    emitEvent(OpenLogisticsMap(LogisticsMapData(collectionPoints = items), productCode, true))
}

/** An inclusion's info icon: its additional information (or description) under its title. */
fun PdpViewModel.onInclusionInfoIconClick(item: PriceDetail) {
    val info = item.additionalInfo ?: item.description ?: return
    openDrawer(PdpDrawerData.InfoDrawerData(UiText.DynamicString(item.title), UiText.DynamicString(info)))
}

fun PdpViewModel.onSpecialOfferTagClick(text: UiText) {
    openDrawer(
        PdpDrawerData.InfoDrawerData(
            UiText.StringResource(R.string.velvizo_pdp_special_offer_disclaimer_title), text,
            "pdp_special_offer_bottom_sheet", "pdp_special_offer_bottom_sheet_btn", "pdp_special_offer_bottom_sheet_lbl_title"
        )
    )
}

/** The help centre's page, in the page's web view. */
fun PdpViewModel.onHelpCentreClick(url: String, productCode: String) {
    emitEvent(OpenWebView7(url, null))
}

/**
 * A result posted by a screen that the page opened (ResultListener): a submitted report shows the
 * review-reported snackbar.
 */
fun PdpViewModel.onResult(requestKey: String) {
    when (requestKey) {
        REPORT_TICKET_SUBMITTED_REQUEST_KEY -> emitEvent(ReviewReported)
    }
}

// The screen's own calls (PdpScreen): resume, back, and the wishlist dialogs' dismissals.

/**
 * Each resume tracks the page's screen view and records the product visit. A wishlist deleted on the
 * screen opened from here (its title, BarcodeUtils.consumeDeletedWishlistTitle) shows the deleted snackbar.
 */
fun PdpViewModel.onResume(deletedWishlistTitle: String?) {
    trackingUseCase.trackScreen(AnalyticsScreenType.Pdp)
    if (!deletedWishlistTitle.isNullOrEmpty()) {
        emitEvent(ShowSnackbar(wishlistSnackbarMapper.toSnackbar(WishlistDeleted2(deletedWishlistTitle))))
        trackingUseCase.trackEvent(AnalyticsDisplayToast(DeletedToastType.DELETED))
    }
    setWishlisted(productCode, true)
}

/** Back closes the full-screen photos first, else leaves the page (toggleExpanded). */
fun PdpViewModel.onBackPressed() = toggleExpanded()

/** A wishlist dialog closed: the product it was opened for takes its saved state again. */
fun PdpViewModel.onCreateWishlistDismissed(state: ShowCreateWishlistDialogState) = updateWishlistStatus(state.productCode)

fun PdpViewModel.onSelectWishlistDismissed(state: ShowSelectWishlistBottomSheetState) = updateWishlistStatus(state.productCode)
