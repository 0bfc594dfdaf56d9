package unnamed

import android.content.Intent
import com.velvizo.android.pdp.ui.data.ShowPdpBottomSheetState
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.mobile.android.R

// PdpEventHandler2's branches for the events that no file of this version emits or declares (another version's
// share, itinerary, report, location and select-wishlist events), moved here unchanged. PdpEventHandler2 ignores
// events it does not handle; bring a branch back when something emits its event.
internal fun PdpEventHandler2.invokePending(event: Any) {
    when (event) {
            // The share's other step (its intent and chooser are PdpEventHandler2's ShareData2 branch): PdpViewModelLambda
            // kind 5 stands in no file.
            is ShareData2 -> {
                // launch returns at once, so the share sheet opens without waiting for this view
                // model work.
                pdpViewModel.viewModelScope.launch(block = PdpViewModelLambda(pdpViewModel, null, 5))
            }
            is OpenItinerary -> {
                val title = event.title
                // A null title is passed on as an empty string.
                navigate(navController, R.id.pdp_to_itinerary, ItineraryArgs(event.itinerary, title ?: "").toBundle())
            }
            is ReportProduct -> {
                navigate(navController, R.id.pdp_to_report_screen, ReportScreenArgs(null, null, false).toBundle())
            }
            is OpenLocation -> {
                val details = event.details
                navigator.openLocation(navController, false, details.primaryText, details.secondaryText, details.location, details.flag)
            }
            is SelectWishlistItem -> selectWishlistViewModel.onItemSelected(event.item)
            is DismissSelectWishlist -> selectWishlistViewModel.dismiss()
            is OpenSelectWishlist -> selectWishlistViewModel.open(event.product, event.source)
            is NoAction -> {}
            // HideBottomSheet is matched by equality rather than type, so it is a single object.
            HideBottomSheet -> bottomSheetState.value = ShowPdpBottomSheetState(2)
    }
}
