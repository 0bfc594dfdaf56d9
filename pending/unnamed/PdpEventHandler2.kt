package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvizo.android.braze.ui.BrazeViewModel
import com.velvizo.android.maps.ui.getdirections.ShowGetDirectionsBottomSheetState
import com.velvizo.android.pdp.ui.data.ShowPdpBottomSheetState
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R
import androidx.navigation.NavController

/**
 * Maps each PdpEvent to one UI action: a navigation, a sheet or snackbar state change, or a view
 * model call.
 */
class PdpEventHandler2(
    val context: Context,
    val directionsSheetState: MutableValueHolder<ShowGetDirectionsBottomSheetState>,
    val pdpViewModel: PdpViewModel,
    val navController: NavController,
    val selectWishlistSheetState: MutableValueHolder<ShowSelectWishlistBottomSheetState>,
    val bottomSheetState: MutableValueHolder<ShowPdpBottomSheetState>,
    val navigator: Navigator,
    val snackbarState: MutableValueHolder<SnackbarData?>,
    val snackbarController: SnackbarController,
    val exclusiveRunner: ExclusiveRunner,
    val accentColor: Long,
    val selectWishlistViewModel: SelectWishlistViewModel,
    val brazeViewModel: BrazeViewModel
) : (PdpEvent) -> Unit {

    override fun invoke(event: PdpEvent) {
        when (event) {
            is LaunchIntent -> context.startActivity(event.intent)
            is OpenDirectionsDialog -> {
                val state = ShowGetDirectionsBottomSheetState(true, event.directions)
                directionsSheetState.value = state
            }
            is ShareData2 -> {
                // launch returns at once, so the share sheet opens without waiting for this view
                // model work.
                pdpViewModel.viewModelScope.launch(block = PdpViewModelLambda(pdpViewModel, null, 5))
                val data = event.shareData
                // A plain-text SEND intent carrying the subject, body text and chooser title from
                // the event.
                val intent = Intent("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.SUBJECT", data.shareSubject)
                intent.putExtra("android.intent.extra.TEXT", data.shareMessage)
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TITLE", data.shareTitle)
                launchIntent(context, intent)
            }
            is OpenPdp -> {
                val productCode = event.productCode
                // A null product code makes this event do nothing.
                if (productCode != null) {
                    navigate(navController, R.id.to_pdp, PdpArgs(productCode).toBundle())
                }
            }
            is OpenLogistics -> {
                navigate(navController, R.id.pdp_to_logistics, LogisticsArgs(event.mapData, event.title, event.flag, false).toBundle())
            }
            is OpenItinerary -> {
                val title = event.title
                // A null title is passed on as an empty string.
                navigate(navController, R.id.pdp_to_itinerary, ItineraryArgs(event.itinerary, title ?: "").toBundle())
            }
            is OpenSelectWishlistSheet -> {
                val state = ShowSelectWishlistBottomSheetState(true, event.productCode, event.productTitle)
                selectWishlistSheetState.value = state
            }
            is OpenWishlistDetails4 -> {
                navigate(navController, R.id.pdp_to_wishlist_details, WishlistDetailsArgs(event.wishlistId).toBundle())
            }
            is ReportReview -> {
                navigate(
                    navController,
                    R.id.pdp_to_report_review,
                    ReportReviewArgs(null, java.lang.Enum.valueOf(ReviewProvider::class.java, null)).toBundle()
                )
            }
            is ReportProduct -> {
                navigate(navController, R.id.pdp_to_report_screen, ReportScreenArgs(null, null, false).toBundle())
            }
            is OpenPdpBottomSheet -> bottomSheetState.value = ShowPdpBottomSheetState(true, event.data)
            is OpenLocation -> {
                val details = event.details
                navigator.openLocation(navController, false, details.primaryText, details.secondaryText, details.location, details.flag)
            }
            is ShowSnackbar -> {
                snackbarState.value = event.data
                // show is called only after the state holds this event's data.
                SnackbarController.show(snackbarController, exclusiveRunner)
            }
            is ReviewReported -> {
                val reportType = ReportType.REPORT_REVIEW
                // The toast text is resolved against context now, so the snackbar holds a plain
                // string tinted with accentColor.
                snackbarState.value = SnackbarData.Generic(
                    reportType.toSuccessToastText().asString(context),
                    null,
                    reportType.toSuccessToastIcon(),
                    ColorValue(accentColor),
                    null,
                    null,
                    null,
                    SnackbarControllerLambda(snackbarController, 28)
                )
                // Same order as ShowSnackbar: the state is set first, then show.
                SnackbarController.show(snackbarController, exclusiveRunner)
            }
            is SelectWishlistItem -> selectWishlistViewModel.onItemSelected(event.item)
            is DismissSelectWishlist -> selectWishlistViewModel.dismiss()
            is OpenSelectWishlist -> selectWishlistViewModel.open(event.product, event.source)
            is ContentCardClicked -> brazeViewModel.onContentCardAction(event.action)
            is OpenWebView -> {
                val title = event.title?.asString(context)
                // A missing title, or one that resolves to null, becomes an empty string.
                navigate(navController, R.id.pdp_to_webview, WebViewArgs(event.url, title ?: "").toBundle())
            }
            is PdpNavigateBack -> navController.popBackStack()
            is NoAction -> {}
            is OpenReviewsList -> {
                ReviewListArgs(event.reviewId, event.productCode, event.openedFromFeaturedReview)
                val bundle = Bundle()
                bundle.putString("reviewId", event.reviewId)
                bundle.putString("productCode", event.productCode)
                bundle.putBoolean("openedFromFeaturedReview", event.openedFromFeaturedReview)
                navigate(navController, R.id.pdp_to_review_list, bundle)
            }
            is OpenAiAssistant -> {
                AiAssistantArgs(event.productTitle, event.productCode, event.conversationStarter)
                val bundle = Bundle()
                bundle.putString("productTitle", event.productTitle)
                bundle.putString("productCode", event.productCode)
                bundle.putString("conversationStarter", event.conversationStarter)
                navigate(navController, R.id.pdp_to_ai_assistant, bundle)
            }
            is OpenFaqFullList -> {
                // The list is copied to an array because Bundle stores parcelables only as an
                // array.
                val faqs = event.faqList.toTypedArray()
                FaqListArgs(faqs)
                val bundle = Bundle()
                bundle.putParcelableArray("faqList", faqs)
                navigate(navController, R.id.pdp_to_faq_list, bundle)
            }
            // HideBottomSheet is matched by equality rather than type, so it is a single object.
            HideBottomSheet -> bottomSheetState.value = ShowPdpBottomSheetState(2)
        }
    }
}
