/*
 * Routes UI events from two screens to navigation, sharing, snackbars, callbacks and view-model
 * calls. One class serves both screens. Each public constructor sets kind and packs its
 * dependencies into shared Any-typed slots, and invoke picks the handler that casts those slots
 * back to the types that constructor stored. Booking-details events go to handleViewEvent, which
 * handles sharing and clipboard copy itself and passes the rest to handleBookingEvent; explore
 * events go to handleExploreEvent. Most navigation goes through navController.navigateSafely with
 * an action id and an argument bundle.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.booking.ui.reservationsharing.data.ReservationSharingVariant
import com.velvizo.android.braze.ui.BrazeViewModel
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.common.Money
import com.velvizo.android.explore.ui.ExploreViewEvent
import com.velvizo.android.explore.ui.data.ShowDisclaimerBottomSheetState
import com.velvizo.android.icons.Icon
import com.velvizo.android.share.ShareBroadcastReceiver
import com.velvizo.android.share.ShareData
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Request code of the share-callback PendingIntent; with FLAG_UPDATE_CURRENT, each share reuses
 * the one pending intent for this code and receiver intent and replaces its extras.
 */
private const val REQUEST_CODE_SHARE = 100

/**
 * What a slot holds depends on kind. For kind 0, callback holds the IntentLauncher, brazeHandler
 * the PermissionLauncher, wishlistController the BookingDetailsCallbacks and eventState the
 * CalendarHolder. For kind 1 the slots hold what their names say, except coroutineScope, which
 * holds the wishlist state holder. The constructor is private so only the two constructors below
 * can pair a kind with matching slot contents.
 */
class ViewEventHandler private constructor(
    private val kind: Int,
    private val context: Context,
    private val callback: Any,
    private val navController: AppNavController,
    private val navigator: AppNavigator,
    private val brazeHandler: Any,
    private val stateHolder: MutableValueHolder,
    private val snackbarState: SnackbarController,
    private val snackbarScope: SnackbarStateHolder,
    private val wishlistController: Any,
    private val coroutineScope: Any,
    private val eventState: Any,
) : (Any?) -> Unit {

    /**
     * Explore-screen setup (kind 1); wishlistState goes into the coroutineScope slot, where
     * handleExploreEvent reads it back.
     */
    constructor(
        navController: AppNavController,
        stateHolder: MutableValueHolder,
        navigator: AppNavigator,
        callback: (Any?) -> Unit,
        brazeHandler: BrazeViewModel,
        wishlistController: WishlistController,
        wishlistState: MutableValueHolder,
        eventState: MutableValueHolder,
        snackbarState: SnackbarController,
        snackbarScope: SnackbarStateHolder,
        context: Context,
    ) : this(
        1, context, callback, navController, navigator, brazeHandler, stateHolder,
        snackbarState, snackbarScope, wishlistController, wishlistState, eventState,
    )

    /**
     * Booking-details setup (kind 0); the launchers, callbacks and calendar holder go into slots
     * named for explore dependencies, and handleViewEvent casts them back.
     */
    constructor(
        context: Context,
        shareLauncher: IntentLauncher,
        navController: AppNavController,
        navigator: AppNavigator,
        permissionLauncher: PermissionLauncher,
        stateHolder: MutableValueHolder,
        snackbarState: SnackbarController,
        snackbarScope: SnackbarStateHolder,
        bookingCallbacks: BookingDetailsCallbacks,
        coroutineScope: CoroutineScope,
        calendarHolder: CalendarHolder,
    ) : this(
        0, context, shareLauncher, navController, navigator, permissionLauncher, stateHolder,
        snackbarState, snackbarScope, bookingCallbacks, coroutineScope, calendarHolder,
    )

    /**
     * Because the class is an (Any?) -> Unit, an instance can be passed directly as an event
     * callback; each call is routed by kind.
     */
    override fun invoke(p1: Any?) {
        // Any kind other than 0 is handled as an explore event.
        when (kind) {
            0 -> handleViewEvent(p1)
            else -> handleExploreEvent(p1)
        }
    }

    /**
     * Casts the event and every slot to its booking-details type; a handler built by the explore
     * constructor, or a null or non-BaseDialAction event, makes these casts throw before any event
     * is handled.
     */
    private fun handleViewEvent(p1: Any?) {
        val viewEvent = p1 as BaseDialAction
        val shareLauncher = callback as IntentLauncher
        val permissionLauncher = brazeHandler as PermissionLauncher
        val bookingCallbacks = wishlistController as BookingDetailsCallbacks
        val scope = coroutineScope as CoroutineScope
        val calendarHolder = eventState as CalendarHolder

        // Sharing and copying the booking id need only the context and share launcher; every other
        // event goes to handleBookingEvent with the unpacked dependencies.
        when (viewEvent) {
            is ShareReservation -> shareData(context, shareLauncher, viewEvent.data)
            is ShowShareBooking -> shareData(context, shareLauncher, viewEvent.shareData)
            is OpenCopyBookingId -> context.copyToClipboard(viewEvent.bookingId)
            else -> handleBookingEvent(viewEvent, navController, context, navigator, permissionLauncher, bookingCallbacks, scope, calendarHolder)
        }
    }

    /**
     * Opens the system chooser for a plain-text share of the subject, message and title in
     * shareData, and passes a callback that notifies ShareBroadcastReceiver which target the user
     * picked.
     */
    private fun shareData(context: Context, shareLauncher: IntentLauncher, shareData: ShareData) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareData.shareSubject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareData.shareMessage)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TITLE, shareData.shareTitle)

        // From Android 12 (API 31), a PendingIntent must declare its mutability; it is made
        // mutable so the system can add the chosen component to the broadcast intent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val actionIntent = Intent(context, ShareBroadcastReceiver::class.java).let {
            // Only the IntentSender is kept, because createChooser takes it as the callback that
            // fires when a target is chosen.
            PendingIntent.getBroadcast(context, REQUEST_CODE_SHARE, it, flags).intentSender
        }
        // The chooser starts through shareLauncher, not through the context, and has no title of
        // its own.
        shareLauncher.launch(Intent.createChooser(shareIntent, null, actionIntent))
    }

    /**
     * Turns each remaining booking-details event into one action: a navigateSafely call with an
     * argument bundle, a navigator or bookingCallbacks call, a permission request, a toast, a
     * snackbar, or a dial, email or calendar request.
     */
    private fun handleBookingEvent(
        viewEvent: BaseDialAction,
        navController: AppNavController,
        context: Context,
        navigator: AppNavigator,
        permissionLauncher: PermissionLauncher,
        bookingCallbacks: BookingDetailsCallbacks,
        scope: CoroutineScope,
        calendarHolder: CalendarHolder,
    ) {
        // CloseScreen is matched by equality, not by is. AddToCalendar runs calendarHolder.add in
        // a coroutine launched on scope, so this method returns without waiting for it. Any event
        // type not listed throws NoWhenBranchMatchedException.
        when (viewEvent) {
            is OpenBookingWebView -> {
                // A missing title becomes an empty string, so WebViewArgs always receives a
                // non-null title.
                val title = viewEvent.title?.resolve(context).orEmpty()
                navController.navigateSafely(
                    R.id.to_webview,
                    WebViewArgs(viewEvent.url, title, viewEvent.showToolbar).toBundle(),
                )
            }
            is OpenProduct -> navigator.openProductDetails(navController, viewEvent.productCode)
            is RequestCalendarPermission -> permissionLauncher.launch("android.permission.WRITE_CALENDAR")
            is ShowErrorSnackbar -> {
                val emptyTitle = String.empty()
                val message = viewEvent.message.resolve(context)
                // The error snackbar takes two steps: its data goes into stateHolder, then
                // showSnackbar is called with the controller and scope. The title comes from
                // String.empty() and the message is resolved against the context.
                stateHolder.setValue(SnackbarData.Error(emptyTitle, message, Icon.WARNING))
                SnackbarController.showSnackbar(snackbarState, snackbarScope)
            }
            is OpenDestination -> navigator.openDestination(navController, viewEvent.destinationId)
            is OpenCredits -> {
                val bundle = Bundle()
                // The credits screen always opens with terms and conditions turned off.
                bundle.putBoolean("showTermsAndConditions", false)
                navController.navigateSafely(R.id.to_credits, bundle)
            }
            is OpenMap -> navController.navigateSafely(
                R.id.to_logistics,
                LogisticsArgs(viewEvent.logisticsMapData, viewEvent.productCode, false, true).toBundle(),
            )
            is OpenChangeCardDialog -> bookingCallbacks.onOpenChangeCardDialog.invoke(viewEvent.replaceModel)
            is OpenRebooking -> bookingCallbacks.onOpenRebooking.invoke(viewEvent.booking)
            is OpenPaymentRetry -> bookingCallbacks.onOpenPaymentRetry.invoke(viewEvent.payment)
            is ShowGenericError -> Toast.makeText(context, R.string.orion_error_somethingWentWrong, Toast.LENGTH_SHORT).show()
            is OpenCancellation -> navController.navigateSafely(
                R.id.to_cancellation,
                CancellationArgs(viewEvent.cancellationData).toBundle(),
            )
            is OpenNativeCancellation -> navController.navigateSafely(
                R.id.to_native_cancellation,
                NativeCancellationArgs(viewEvent.cancellationBookingData).toBundle(),
            )
            is OpenPendingCancellation -> navController.navigateSafely(
                R.id.to_pending_cancellation,
                PendingCancellationArgs(viewEvent.cancellationBookingData).toBundle(),
            )
            is OpenManageBooking -> {
                val bookingId = viewEvent.bookingId
                ManageBookingArgs(bookingId)
                val bundle = Bundle()
                // The bundle is built by hand under the key bookingId, not through
                // ManageBookingArgs.toBundle().
                bundle.putString("bookingId", bookingId)
                navController.navigateSafely(R.id.to_mmb, bundle)
            }
            is OpenBookingTickets -> navController.navigateSafely(
                R.id.to_booking_tickets,
                BookingTicketsArgs(viewEvent.bookingId).toBundle(),
            )
            is DialPhoneNumber -> context.dial(viewEvent.phoneNumber)
            CloseScreen -> bookingCallbacks.onClose.invoke()
            is SendEmail -> context.sendEmail(viewEvent.email)
            is AddToCalendar -> scope.launch { calendarHolder.add(viewEvent) }
            is OpenReservationSharing -> {
                // Listeners are told about reservation sharing before navigation opens it, with
                // the SHARE variant and a null first argument.
                bookingCallbacks.onOpenReservationSharing.invoke()
                navController.navigateSafely(
                    R.id.to_reservation_sharing_takeover,
                    ReservationSharingArgs(null, ReservationSharingVariant.SHARE, viewEvent.bookingId).toBundle(),
                )
            }
            is OpenHelpCenter -> navigator.openHelpCenter(navController)
            is OpenManageActivity -> navController.navigateSafely(
                R.id.to_manage_activity,
                ManageActivityArgs(viewEvent.mmbData).toBundle(),
            )
            is OpenEditTravellers -> {
                val mmbData = viewEvent.mmbData
                EditTravellersArgs(mmbData)
                // Same serialisation as the generated navigation arguments.
                val bundle = Bundle()
                // MmbData's type is fixed, so this check takes the same branch every time:
                // Parcelable comes first and Serializable is the fallback.
                if (Parcelable::class.java.isAssignableFrom(MmbData::class.java)) {
                    bundle.putParcelable("mmbData", mmbData)
                } else {
                    // If the type is neither, an UnsupportedOperationException is thrown and the
                    // navigation below never runs.
                    if (!Serializable::class.java.isAssignableFrom(MmbData::class.java)) {
                        throw UnsupportedOperationException(
                            MmbData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("mmbData", mmbData as Serializable)
                }
                navController.navigateSafely(R.id.to_edit_travellers, bundle)
            }
            is OpenItineraryDetails -> navController.navigateSafely(
                R.id.to_itinerary_details,
                ItineraryDetailsArgs(viewEvent.itinerary, viewEvent.bookingId).toBundle(),
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Casts the event and the slots to their explore types; the wishlist state holder comes from
     * the coroutineScope slot because the explore constructor stored it there.
     */
    private fun handleExploreEvent(p1: Any?) {
        val event = p1 as ExploreViewEvent
        @Suppress("UNCHECKED_CAST")
        val callback = callback as (Any?) -> Unit
        val brazeHandler = brazeHandler as BrazeViewModel
        val wishlistController = wishlistController as WishlistController
        val wishlistState = coroutineScope as MutableValueHolder
        val eventState = eventState as MutableValueHolder

        // ExploreViewEvent.Default does nothing, and any unlisted type throws
        // NoWhenBranchMatchedException. Three holders take UI state: stateHolder the disclaimer
        // sheet, wishlistState the select-wishlist sheet and eventState the snackbar data.
        when (event) {
            is ExploreViewEvent.OpenBookingTakeOver -> {
                val bookingTakeover = event.bookingTakeover
                val bundle = Bundle()
                // Unlike the rewards and edit-travellers cases, a type that is neither Parcelable
                // nor Serializable does not throw here: the bundle stays empty and navigation
                // still happens.
                if (Parcelable::class.java.isAssignableFrom(BookingTakeover::class.java)) {
                    bundle.putParcelable("bookingTakeover", bookingTakeover)
                } else if (Serializable::class.java.isAssignableFrom(BookingTakeover::class.java)) {
                    bundle.putSerializable("bookingTakeover", bookingTakeover as Serializable)
                }
                navController.navigateSafely(R.id.to_booking_takeover, bundle)
            }
            is ExploreViewEvent.OpenRewardsTakeOver -> {
                val rewardBalance = event.money
                RewardsTakeoverArgs(rewardBalance)
                val bundle = Bundle()
                // Same Parcelable-then-Serializable choice as for MmbData, stored under the key
                // rewardBalance.
                if (Parcelable::class.java.isAssignableFrom(Money::class.java)) {
                    bundle.putParcelable("rewardBalance", rewardBalance)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Money::class.java)) {
                        throw UnsupportedOperationException(
                            Money::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("rewardBalance", rewardBalance as Serializable)
                }
                navController.navigateSafely(R.id.to_rewards_takeover, bundle)
            }
            is ExploreViewEvent.OpenDisclaimerDrawer -> stateHolder.setValue(ShowDisclaimerBottomSheetState(true, event.title, event.text))
            is ExploreViewEvent.OpenProductDetails -> navigator.openProductDetails(navController, event.productCode)
            is ExploreViewEvent.OpenFilter -> {
                // The filter data goes to callback before the filter screen opens; the screen's
                // arguments carry only the ttd id and title.
                callback(event.filterData)
                navController.navigateSafely(
                    R.id.explore_to_filter,
                    TtdListArgs(event.ttdId, null, null, event.title, false, true).toBundle(),
                )
            }
            is ExploreViewEvent.OpenDates -> {
                val dateRange = event.dateRange
                // A null dateRange leaves both start and end null in CalendarData; the analytics
                // screen type here is always ExploreWithGeo.
                val calendarData = CalendarData(null, dateRange?.start, dateRange?.end, false, true, AnalyticsScreenType.ExploreWithGeo)
                navController.navigateSafely(R.id.explore_to_calendar, CalendarArgs(calendarData).toBundle())
            }
            is ExploreViewEvent.OpenTtd -> navController.navigateSafely(
                R.id.explore_to_ttd,
                TtdListArgs(event.ttdId, event.filters, event.title).toBundle(),
            )
            is ExploreViewEvent.OpenExploreWithGeo -> navigator.openExploreWithGeo(navController, event.destinationName, event.destinationId)
            is ExploreViewEvent.OnBrazeCardClick -> brazeHandler.onContentCardClick(event.contentCardAction)
            is ExploreViewEvent.AddedToWishlist -> wishlistController.onAddedToWishlist(event.wishlistId, event.productTitle)
            is ExploreViewEvent.RemovedFromWishlist -> wishlistController.onRemovedFromWishlist(event.productTitle)
            is ExploreViewEvent.OpenSelectWishlist -> wishlistState.setValue(ShowSelectWishlistBottomSheetState(event.productCode, event.productTitle, true))
            is ExploreViewEvent.OpenWishlistDetails -> navigator.openWishlistDetails(navController, event.wishlistId)
            is ExploreViewEvent.ShowSnackbar -> {
                // Explore snackbar data goes into eventState, not stateHolder, before showSnackbar
                // is called.
                eventState.setValue(event.data)
                SnackbarController.showSnackbar(snackbarState, snackbarScope)
            }
            is ExploreViewEvent.ErrorAdd -> wishlistController.onErrorAdd(event.productCode)
            is ExploreViewEvent.ErrorRemove -> wishlistController.onErrorRemove()
            is ExploreViewEvent.OpenWebView -> navController.navigateSafely(
                R.id.explore_to_webview,
                WebViewArgs(event.url, event.title?.resolve(context).orEmpty()).toBundle(),
            )
            is ExploreViewEvent.Default -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
