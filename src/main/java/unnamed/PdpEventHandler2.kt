/*
 * Routes each event from the product page to one action. The action may be starting an activity,
 * opening a bottom sheet by writing a new value into its MutableState, or showing a snackbar. It
 * may also be passing a card action to the Braze view model, or navigating with the NavController
 * to another screen with a Bundle of arguments. The sheet and snackbar states come from the
 * caller, and this handler only writes new values into them. Every navigation goes through
 * navigate, which wraps navigateSafely. Events of any type not matched here fall through and do
 * nothing.
 */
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
import androidx.compose.runtime.MutableState
import com.velvizo.android.uicomponentscompose.faqs.FaqData

internal class PdpEventHandler2(
    val context: Context,
    val directionsSheetState: MutableState<ShowGetDirectionsBottomSheetState>,
    val pdpViewModel: PdpViewModel,
    val navController: NavController,
    val selectWishlistSheetState: MutableState<ShowSelectWishlistBottomSheetState>,
    val bottomSheetState: MutableState<ShowPdpBottomSheetState>,
    val navigator: Navigator,
    val snackbarState: MutableState<SnackbarData>,
    val snackbarController: SnackbarController,
    val exclusiveRunner: ExclusiveRunner,
    val accentColor: Long,
    val selectWishlistViewModel: SelectWishlistViewModel,
    val brazeViewModel: BrazeViewModel
) : (Any) -> Unit {

    /**
     * Dispatch is by runtime type, tested branch by branch in order; the first matching type
     * decides the action.
     */
    override fun invoke(event: Any) {
        when (event) {
            is LaunchIntent -> context.startActivity(event.intent)
            is OpenDirectionsDialog -> {
                val state = ShowGetDirectionsBottomSheetState(true, event.directions)
                directionsSheetState.value = state
            }
            is OpenPdp -> {
                val productCode = event.productCode
                // An event without a product code opens nothing.
                if (productCode != null) {
                    navigate(navController, R.id.to_pdp, PdpArgs(productCode).toBundle())
                }
            }
            is OpenLogisticsMap -> {
                navigate(navController, R.id.pdp_to_logistics, LogisticsArgs(event.logistics, event.productCode, event.isCollectionPoints, false).toBundle())
            }
            is OpenSelectWishlistSheet -> {
                // A new sheet state with the product code and title replaces the old value.
                val state = ShowSelectWishlistBottomSheetState(true, event.productCode, event.productTitle)
                selectWishlistSheetState.value = state
            }
            is OpenWishlistDetails4 -> {
                // Wishlist details are opened with the event's wishlistId, passed through the args
                // class's Bundle.
                navigate(navController, R.id.pdp_to_wishlist_details, WishlistDetailsArgs(event.wishlistId).toBundle())
            }
            is OpenPdpBottomSheet -> bottomSheetState.value = ShowPdpBottomSheetState(true, event.data)
            is ShowSnackbar -> {
                // The data goes into the shared state before show is called, the order both
                // snackbar branches keep.
                snackbarState.value = event.data
                SnackbarController.show(snackbarController, exclusiveRunner)
            }
            is ReviewReported -> {
                val reportType = ReportType.REPORT_REVIEW
                // The text and icon come from REPORT_REVIEW, and the color is the accent color
                // given to the handler.
                snackbarState.value = SnackbarData.Generic(
                    reportType.toSuccessToastText().asString(context),
                    null,
                    reportType.toSuccessToastIcon(),
                    ColorValue(accentColor),
                    null,
                    null,
                    "",
                    // A tap on the snackbar cancels its job, as the report screen's snackbar does.
                    { snackbarController.cancelJob() }
                )
                SnackbarController.show(snackbarController, exclusiveRunner)
            }
            is ContentCardClicked -> brazeViewModel.handleAction(event.action)
            is OpenWebView7 -> {
                val title = event.title?.asString(context)
                // A null title is sent as an empty string.
                navigate(navController, R.id.pdp_to_webview, WebViewArgs(event.url, title ?: "").toBundle())
            }
            is PdpNavigateBack -> navController.popBackStack()
            is ReportReview -> {
                // The report screen gets the review id and its ReviewProvider through
                // ReportReviewFragmentArgs.
                navigate(
                    navController,
                    R.id.pdp_to_report_review,
                    ReportReviewFragmentArgs(event.reviewId, event.provider).toBundle()
                )
            }
            is ShareData2 -> {
                val data = event.shareData
                // A plain-text ACTION_SEND intent carries the subject, text and title. It goes
                // through launchIntent rather than startActivity, which LaunchIntent events use.
                val intent = Intent("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.SUBJECT", data.shareSubject)
                intent.putExtra("android.intent.extra.TEXT", data.shareMessage)
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TITLE", data.shareTitle)
                launchIntent(context, intent)
            }
            is OpenReviewsList -> {
                // The review list gets its arguments from a hand-built Bundle under the keys
                // reviewId, productCode and openedFromFeaturedReview.
                ReviewListArgs(event.reviewId, event.productCode, event.openedFromFeaturedReview)
                val bundle = Bundle()
                bundle.putString("reviewId", event.reviewId)
                bundle.putString("productCode", event.productCode)
                bundle.putBoolean("openedFromFeaturedReview", event.openedFromFeaturedReview)
                navigate(navController, R.id.pdp_to_review_list, bundle)
            }
            is OpenAiAssistant -> {
                // The assistant screen receives the product title, code and conversation starter
                // as strings.
                val bundle = Bundle()
                bundle.putString("productTitle", event.productTitle)
                bundle.putString("productCode", event.productCode)
                bundle.putString("conversationStarter", event.conversationStarter)
                navigate(navController, R.id.pdp_to_ai_assistant, bundle)
            }
            is OpenItineraryDetails -> {
                // The itinerary screen's view model reads the itinerary and the product code (ItineraryViewModel).
                val bundle = Bundle()
                bundle.putParcelable("itinerary", event.itinerary)
                bundle.putString("productCode", event.productCode)
                navigate(navController, R.id.pdp_to_itinerary, bundle)
            }
            is OpenFaqFullList -> {
                // Each item is cast to FaqData, so an item of another type throws
                // ClassCastException before any navigation.
                val faqs = event.faqList.map { it as FaqData }.toTypedArray()
                FaqListArgs(faqs)
                val bundle = Bundle()
                bundle.putParcelableArray("faqList", faqs)
                navigate(navController, R.id.pdp_to_faq_list, bundle)
            }
            // The events no file of this version emits stand in PdpEventHandler2Pending.kt; any other
            // event (such as the wishlist saved/removed events) has no action here.
            else -> Unit
        }
    }
}

// The page's navigation args, under the names this handler gives them.
typealias LogisticsArgs = LogisticsFragmentArgs
typealias WishlistDetailsArgs = WishlistDetailsFragmentArgs
typealias WebViewArgs = WebViewFragmentArgs
typealias ReviewListArgs = ReviewListFragmentArgs
typealias FaqListArgs = FaqListFragmentArgs

/** The handler's navigations: NavController.navigateSafely (UiUtilsKt) in the static form the compiled code calls. */
private fun navigate(navController: NavController, destinationId: Int, args: Bundle) = navController.navigateSafely(destinationId, args)
