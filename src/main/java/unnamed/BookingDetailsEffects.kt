package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.velvizo.android.booking.ui.reservationsharing.data.ReservationSharingVariant
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

/**
 * What the booking details' one-off events need from the fragment and its view models: the pay now
 * flow, the map's new pins, the pickup point request and the reservation sharing takeover (the
 * fragment's four), then the calendar insert and the takeover's shown mark (the view model's).
 * chosen: not shown in the code (the first four slots' names and the events they take)
 */
class BookingDetailsEffectCallbacks(
    val onPayNow: (PayNowAction) -> Unit,
    val onUpdateMapData: (LogisticsMapData?) -> Unit,
    val onRequestSharing: () -> Unit,
    val onShowReservationSharingTakeover: (String) -> Unit,
    val addToCalendar: () -> Unit,
    val onReservationSharingTakeoverShown: () -> Unit,
    /** A failed payment's update (OpenChangeCardDialog): the change card dialog for the booking. */
    val onOpenChangeCardDialog: (String) -> Unit = {},
)

/**
 * Handles the view model's one-off [events] while the screen is composed: links open in the
 * browser, shares and calls go out through [resultLauncher], the booking id is copied, errors show
 * a toast, and the events that need the fragment go to [callbacks]. [navigator], [navController]
 * and [listState] are the screen's own (the same list instance the screen scrolls).
 */
@Composable
fun BookingDetailsEffects(
    callbacks: BookingDetailsEffectCallbacks,
    events: Flow<BookingEvent>,
    resultLauncher: ActivityResultLauncher<Intent>,
    navigator: AppNavigator,
    navController: NavController,
    listState: LazyListState,
) {
    val context = LocalContext.current
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is OpenWebView -> navigator.openUrlInChromeTab(context, event.url)
                is OpenExternalTickets -> navigator.openInBrowser(event.externalTicketUrl)
                is ShowShareBooking -> resultLauncher.launch(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, event.shareData.shareSubject)
                            .putExtra(Intent.EXTRA_TEXT, event.shareData.shareMessage),
                        event.shareData.shareTitle,
                    )
                )
                is DialPhoneNumber -> try {
                    resultLauncher.launch(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.phoneNumber)))
                } catch (e: ActivityNotFoundException) {
                    // No dialer (a tablet): nothing opens.
                }
                is CopyBookingId -> {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(event.bookingId, event.bookingId))
                }
                ShowError -> Toast.makeText(context, R.string.orion_error_somethingWentWrong, Toast.LENGTH_SHORT).show()
                is PayNowAction -> callbacks.onPayNow(event)
                is UpdateMapData -> callbacks.onUpdateMapData(event.mapData)
                RequestSharing -> callbacks.onRequestSharing()
                is CheckReservationSharingTakeover -> {
                    callbacks.onShowReservationSharingTakeover(event.bookingId)
                    callbacks.onReservationSharingTakeoverShown()
                }
                is AddToCalendar -> callbacks.addToCalendar()
                is OpenNativeConversationScreen -> navController.navigateSafely(R.id.to_conversation, ConversationFragmentArgs(null, event.bookingId).toBundle())
                // The manage-booking hub loads the booking by the id it is given (as ViewEventHandler opens it).
                is OpenManageBooking -> navController.navigate(R.id.to_mmb, bundleOf("bookingId" to event.bookingId))
                // The ticket row's tickets or vouchers, loaded by the booking id (BookingTicketsViewModel's "bookingId").
                is NavigateToBookingTickets -> navController.navigate(R.id.to_booking_tickets, bundleOf("bookingId" to event.bookingId))
                // The rewards banner opens the credits screen without its terms (as ViewEventHandler opens it).
                OpenCredits -> navController.navigateSafely(R.id.to_credits, bundleOf("showTermsAndConditions" to false))
                // The reservation sharing takeover shares this booking (as ViewEventHandler opens it: no share token, the
                // SHARE variant, the booking as the sharing code, under the names ReservationSharingViewModel reads).
                is OpenReservationSharing -> navController.navigateSafely(
                    R.id.to_reservation_sharing_takeover,
                    bundleOf("shareToken" to null, "variant" to ReservationSharingVariant.SHARE, "sharingCode" to event.bookingId),
                )
                // The review form, in the web view as ReviewDeepLinkParser opens review links.
                is OpenChangeCardDialog -> callbacks.onOpenChangeCardDialog(event.bookingId)
                is OpenLeaveReview -> navController.navigateSafely(R.id.to_webview, WebViewFragmentArgs(event.reviewUrl).toBundle())
                else -> Unit
            }
        }
    }
}
