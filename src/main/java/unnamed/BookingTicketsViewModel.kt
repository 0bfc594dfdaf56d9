package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.tickets.BookingTicketsException
import com.velvizo.android.viatorql.dtos.booking.BookingTicket
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers
import com.velvizo.android.viatorql.dtos.booking.BookingVoucherInfo
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.mobile.android.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingTicketsViewModel(
    private val googlePayUi: GooglePayUi,
    private val googlePayUseCase: CommonUseCase,
    val bookingsUseCase: BookingsUseCase,
    val bookingsUseCaseNew: BookingDataUseCase,
    val bookingsUtilUseCase: BookingsUtilUseCase,
    private val bookingUrlsUseCase: BookingUrlsUseCase,
    val offlineTicketCalloutUseCase: OfflineTicketCalloutUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    private val featuresUseCase: FeaturesUseCase,
    val assignmentsUseCase: CommonUseCase,
    val trackingUseCase: TrackingUseCase,
    private val dispatchersProvider: DispatchersProvider,
    state: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing "bookingId" argument becomes the empty string, which refresh() treats as "no
     * single booking".
     */
    val bookingId: String = state.get<String>("bookingId") ?: ""

    val uiState = UiStateLiveData()

    private val _action = EventsLiveData<BookingTicketsAction>()
    val action: EventsSource<BookingTicketsAction> = _action

    val events = EventsLiveData<BookingTicketsAction>()

    /** The screen's tracker (BookingTicketsFragment tracks its screen view through it). */
    val tracker: TrackingUseCase
        get() = trackingUseCase

    /**
     * Whether the app may post notifications; BookingTicketsFragment sets it on every resume.
     * chosen: not shown in the code: false until the first resume.
     */
    val notificationsAllowed = ObservedValue(false)

    /**
     * Starts loading, with a different coroutine depending on whether a booking id was passed.
     *
     * @param forceReload whether cached data should be reloaded
     */
    fun refresh(forceReload: Boolean) {
        // Without a booking id, all bookings are refreshed instead of one.
        if (bookingId.isEmpty()) {
            viewModelScope.launch {
                bookingsUseCaseNew.refreshBookings(forceReload)
            }
            return
        }
        viewModelScope.launch {
            bookingsUseCase.refreshBooking(bookingId, forceReload)
        }
        loadTickets(forceReload)
    }

    /**
     * Fetches the booking's tickets or vouchers (the booking repository's tickets call, through
     * bookingsUseCaseNew) and shows them: LoadedState21 with the screen data that the list builds.
     * A failure, or a booking with no tickets or vouchers, shows the error screen (OfflineTicketsState).
     */
    private fun loadTickets(forceReload: Boolean) {
        viewModelScope.launch {
            try {
                bookingsUseCaseNew.bookingRepository.getBookingTickets(bookingId).collect { response ->
                    val booking = response?.ticketsOrVouchers
                        ?: throw NullPointerException("Tickets or vouchers are null")
                    uiState.value = LoadedState21(screenDataOf(booking), themeColorOf(booking))
                }
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                // chosen: not shown in the code: a failed tickets load tells of no upcoming bookings.
                showErrorScreen(e, forceReload, false)
                uiState.value = OfflineTicketsState(networkStateUseCase.isEnabled(), false)
            }
        }
    }

    /** Tickets and vouchers use different theme attributes for the loaded screen. */
    private fun themeColorOf(booking: BookingTicketsOrVouchers): Int = when (booking.content) {
        is BookingTicketsOrVouchers.Content.Tickets -> R.attr.colorAccent
        is BookingTicketsOrVouchers.Content.VoucherInfo -> R.attr.background_secondary
    }

    /**
     * The tickets screen's data: the booking reference as title, the ticket cards and the ticket info
     * with its wallet button (shown with the SaveToWallet flag), and the offline call-out until it was
     * dismissed once. Vouchers get the voucher sections (vouchersScreenDataOf).
     */
    private fun screenDataOf(booking: BookingTicketsOrVouchers): BookingScreenState {
        val content = booking.content
        if (content is BookingTicketsOrVouchers.Content.VoucherInfo) {
            return vouchersScreenDataOf(booking, content.voucherInfo)
        }
        val tickets = (content as BookingTicketsOrVouchers.Content.Tickets).tickets
        val ticketsViewData = BookingTicketsViewData(ArrayList(tickets.mapIndexed { index, ticket -> ticketOf(booking, tickets, index, ticket) }))
        return TicketsScreenData(
            bookingId,
            listOf(
                TicketsCardsSection(ticketsViewData),
                TicketsInfoState(ticketsViewData, featuresUseCase.isEnabled(FeatureFlag2.SaveToWallet)),
            ),
            !(offlineTicketCalloutUseCase.store as TicketCalloutPreferences).preferences.getBoolean("OFFLINE_TICKET_CALLOUT_SHOWN"),
        )
    }

    /**
     * One ticket card. Without per-traveller tickets every ticket shows the lead traveller's name
     * (the first ticket's traveller if none is lead); with them, each shows its own traveller and
     * its place among the tickets. Only Aztec, DataMatrix and QR codes count as square barcodes.
     */
    private fun ticketOf(booking: BookingTicketsOrVouchers, tickets: List<BookingTicket>, index: Int, ticket: BookingTicket): Ticket2 {
        val perTraveller = booking.isTicketPerTraveller
        val traveller = if (perTraveller) ticket.traveller
            else (tickets.firstOrNull { it.traveller?.isLead == true } ?: tickets.firstOrNull())?.traveller
        val barcode = ticket.barcode
        return Ticket2(
            ticket.hashCode().toString(),
            booking.productName,
            // The destination's photo, then the fallback image, stand in when the product photo has no large size.
            booking.productPhoto.selectLargeFromPhoto()?.url ?: booking.destinationPhotoUrl
                ?: "https://static.cdn.example/img/destinations/fallback.png",
            booking.tourGradeName,
            BookingUiUtils.formatDate(booking.bookingDateTime, booking.bookingTimeZone),
            if (!booking.displayDateOnly) BookingUiUtils.formatTime(booking.bookingDateTime, booking.bookingTimeZone) else null,
            listOfNotNull(traveller?.firstName, traveller?.lastName).joinToString(" "),
            // chosen: not shown in the code: this version's tickets carry no travel points, so a shared ticket's details are empty.
            if (perTraveller) PerTravellerInfo(index + 1, tickets.size, ticket.traveller?.ageGroup) else TicketDetailGroup(emptyList()),
            ticket.code,
            barcode?.decodeBarcode(),
            ticket.googleWalletPassUrl,
            barcode is BookingTicket.Barcode.Aztec || barcode is BookingTicket.Barcode.DataMatrix || barcode is BookingTicket.Barcode.QRCode,
            perTraveller,
        )
    }

    /**
     * A call to action of the tickets list (BookingTicketsEpoxyController.onBookingCtaClick, with
     * the ticket or voucher id and the button's index): contacting the tour operator opens the
     * booking's conversation with the tour operator with the native_conversation flag on (OpenTicketConversation),
     * else the booking's contact page (a web page, BookingTicketsViewEvent.OpenWebUrl); a ticket's details
     * button opens the booking's ticket details, its departure details button the booking's
     * departure details. The PDF button needs what no file of this screen holds (see left-tickets).
     */
    fun onBookingCtaClick(type: BookingCtaType, itemId: String?, index: Int?) {
        if (type == BookingCtaType.TICKET_DETAILS) {
            _action.send(BookingTicketsViewEvent.OpenTicketDetails(bookingId))
        }
        if (type == BookingCtaType.DEPARTURE_DETAILS) {
            _action.send(BookingTicketsViewEvent.OpenDepartureDetails(bookingId))
        }
        if (type == BookingCtaType.CONTACT_TOUR_OPERATOR && hasKey(FeatureFlag.NativeConversation, assignmentsUseCase)) {
            _action.send(OpenTicketConversation(bookingId))
        } else if (type == BookingCtaType.CONTACT_TOUR_OPERATOR) {
            viewModelScope.launch {
                bookingUrlsUseCase.load(bookingId).collect { url ->
                    _action.send(BookingTicketsViewEvent.OpenWebUrl(url))
                }
            }
        }
    }

    /**
     * The vouchers screen's data: the booking reference as title, the voucher cards, the
     * redemption instructions, where to redeem and the operator's contact over the redemption
     * places (map center, pins and directions of the places with coordinates, labelled by their
     * non-null name parts), and the redemption instructions for paper tickets.
     */
    private fun vouchersScreenDataOf(booking: BookingTicketsOrVouchers, voucherInfo: BookingVoucherInfo): VouchersScreenData {
        val places = voucherInfo.redemptionLocations.mapNotNull { location ->
            val latitude = location.latitude ?: return@mapNotNull null
            val longitude = location.longitude ?: return@mapNotNull null
            location to LatLng(latitude, longitude)
        }
        val vouchers = voucherInfo.vouchers.map { voucher ->
            val barcode = voucher.barcode
            Voucher2(
                voucher.hashCode().toString(),
                listOfNotNull(voucher.traveller.firstName, voucher.traveller.lastName).joinToString(" "),
                voucherInfo.voucherCode,
                barcode?.decodeBarcode(),
                voucher.bookingRefNumber,
                voucher.confirmationNumber,
                booking.productName,
                booking.tourGradeName,
                voucher.travellerAgeGroupCounts,
                BookingUiUtils.formatDate(booking.bookingDateTime, booking.bookingTimeZone),
                if (!booking.displayDateOnly) BookingUiUtils.formatTime(booking.bookingDateTime, booking.bookingTimeZone) else null,
                barcode is BookingTicket.Barcode.Aztec || barcode is BookingTicket.Barcode.DataMatrix || barcode is BookingTicket.Barcode.QRCode,
                booking.isTicketPerTraveller,
            )
        }
        val data = BookingVouchersViewData(
            voucherInfo.exchangeType,
            boundsOf(places.map { it.second }).center(),
            ArrayList(places.map { (_, latLng) -> PrimaryPin(latLng.toString(), latLng, Icon.PERSON) }),
            ArrayList(places.mapNotNull { (location, latLng) ->
                listOfNotNull(location.displayName, location.city, location.region, location.country)
                    .takeIf { it.isNotEmpty() }?.let { PointDirections(it.joinToString(", "), latLng) }
            }),
            voucherInfo.redemptionInstructions,
            vouchers,
        )
        return VouchersScreenData(
            bookingId,
            // The sections as the tickets mapping of ErrorScreenLambdaPending lists them: the
            // where-to-redeem section shows its map while online.
            listOf(
                VouchersCards(data),
                RedemptionInstructions(data),
                ExpandableItemsSection(data, HowToUseVouchers(data = data), ExpandableState(networkStateUseCase.isEnabled(), data)),
                ContactTourOperator(data),
            ),
            if (voucherInfo.voucherType == TicketType.PAPER) voucherInfo.redemptionInstructions else null,
        )
    }

    /**
     * The wallet button (BookingTicketsFragment.saveToWallet) with the selected ticket's Google Wallet pass link: with
     * Google Pay ready to take passes, the pass is saved to it over [fragment]'s activity ([loadBookingData]; a refusal
     * goes to its error path); else the pass link opens in the browser, where it is saved.
     */
    fun onSaveToWalletClick(passUrl: String?, fragment: Fragment) {
        viewModelScope.launch {
            if (isGooglePayReady()) {
                loadBookingData(passUrl, fragment)
            } else if (passUrl != null) {
                _action.send(BookingTicketsViewEvent.OpenWebUrl(passUrl))
            }
        }
    }

    private suspend fun loadBookingData(
        bookingRef: String?,
        // The fragment is only handed to GooglePayUi.savePasses, which takes any Fragment.
        fragment: Fragment,
    ) {
        // A null reference returns before any loading action is sent.
        if (bookingRef == null) return
        try {
            // The loading indicator is turned off only on success; a failure goes to the error
            // screen instead.
            // Instead, it is turned off on failure too, before the error is logged and tracked.
            _action.send(BookingTicketsLoadingAction(true))
            withContext(dispatchersProvider.io) {
                googlePayUi.savePasses(bookingRef, fragment)
            }
            _action.send(BookingTicketsLoadingAction(false))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error screen.
            if (e is CancellationException) {
                throw e
            }
            _action.send(BookingTicketsLoadingAction(false))
            // Whether upcoming bookings exist is taken from the active bookings flow, and each
            // value it emits calls showErrorScreen.
            bookingsUtilUseCase.activeBookingsDataFlow
                .map { it is BookingsData.Content }
                .collect { hasUpcomingBookings ->
                    showErrorScreen(e, false, hasUpcomingBookings)
                }
        }
    }

    /**
     * Any failure other than cancellation is logged and treated as Google Pay not being ready.
     */
    private suspend fun isGooglePayReady(): Boolean = try {
        googlePayUi.isGooglePayReady()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        logError(e)
        false
    }

    /**
     * The error is wrapped in BookingTicketsException, logged with the booking id and network
     * state, and reported as an error screen view.
     */
    fun showErrorScreen(e: Throwable, forceReload: Boolean, hasUpcomingBookings: Boolean) {
        val runtimeError = BookingTicketsException(e.message, cause = e)

        Logger.log(
            """
                Causes error screen.
                bookingReference: $bookingId
                isConnectionOffline: ${!networkStateUseCase.isEnabled()}
                hasUpcomingBookings: $hasUpcomingBookings
            """.trimIndent(),
            8,
            TAG,
            runtimeError,
        )

        trackingUseCase.trackEvent(
            AnalyticsErrorScreenView(
                runtimeError.message ?: BookingTicketsException::class.java.name,
                trackingUseCase.mapErrorType(
                    e,
                    networkStateUseCase.isEnabled()
                ),
                forceReload,
                trackingUseCase.getHttpStatusCode(e)
            )
        )
    }

    private fun logError(e: Throwable) {
        val runtimeError = BookingTicketsException(e.message, cause = e)
        Logger.log("handle error\nbookingReference: $bookingId", 8, TAG, runtimeError)
    }

    private companion object {
        const val TAG = "BookingTicketsViewModel"
    }
}
