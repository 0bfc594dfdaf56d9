/*
 * Builds screen states for booking screens from one entry point, `invoke`, which picks its work by
 * the `branch` number. Branch 3 turns a booking tickets response into the tickets or vouchers
 * screen state. Every other branch takes a load error and does some mix of logging it, tracking it
 * in analytics and publishing an error or offline state on its view model. Each branch casts
 * `receiver` to one view model type, so a caller must pair the branch number with the matching
 * receiver, or the cast throws ClassCastException. `enabled` is passed into each branch's error
 * event, error handler or error builder.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.BookingTicket
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsResponse
import com.velvizo.android.viatorql.dtos.booking.BookingVoucherInfo
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

// ErrorScreenLambda's branches that no file of the start's chain constructs, moved here unchanged: 3 (the tickets
// screen state; nothing calls its BookingTicketsViewModel constructor) and the error handlers of the other view
// models (their callers, SearchPrefetchLambda 1 and CancelBookingLambda 6 and DispatchSuspendLambda2Pending, wait,
// and the view models lack members these read: networkMonitor, analytics, screenState...). ErrorScreenLambda keeps
// branch 8 (the photo gallery's).
class ErrorScreenLambdaPending(
    private val branch: Int,
    private val receiver: BaseViewModel,
    private val enabled: Boolean
) {

    /**
     * Fixes the branch at 3 and `enabled` at false, so `invoke` always goes to
     * `buildTicketsState`; that method casts `receiver` back to BookingTicketsViewModel.
     */
    constructor(receiver: BookingTicketsViewModel) : this(3, receiver, false)

    /**
     * For branch 3, `first` is the response and `second` the barcode-copied flag, and the built
     * state is returned. For every other branch, `first` is ignored, `second` must be the
     * Throwable and the result is Unit.
     */
    suspend fun invoke(first: Any?, second: Any?): Any? {
        // Branch 3 is handled before the Throwable cast below because its `second` argument is a
        // Boolean, and that cast would throw ClassCastException.
        if (branch == 3) {
            return buildTicketsState(first as BookingTicketsResponse, second as Boolean)
        }
        // A null `second` also fails here, because the cast target is the non-null Throwable.
        val error = second as Throwable
        // Branch 3 never reaches this `when`. The `else` arm takes 8 and any other number not
        // listed, including negative ones, and treats the receiver as BookingsListViewModel2.
        when (branch) {
            0 -> with(receiver as CartViewModel2) {
                // Network status is read once, so the log text, the analytics error type and the
                // published state all agree on it.
                val isOnline = networkMonitor.isOnline()
                Logger.logError(
                    "\n                Causes error screen.\n                isConnectionOffline: ${!isOnline}\n            ",
                    8, "BookingConfirmationListViewModel", error
                )
                // The event message falls back to the exception's class name when `message` is
                // null.
                analytics.trackError(ErrorEvent2(error.message ?: error::class.java.name, analytics.errorType(error, isOnline), enabled, analytics.errorDetails(error)))
                screenState.value = OfflineStateEvent(isOnline)
            }

            1 -> with(receiver as BookingDetailsViewModel2) {
                // The error goes to the view model's own handler with `enabled` and false. The
                // state then only records whether the device is online.
                handleError(error, enabled, false)
                screenState.value = OfflineStateEvent2(networkMonitor.isOnline())
            }

            2 -> with(receiver as BookingListViewModel) {
                val isOnline = networkMonitor.isOnline()
                Logger.logError(
                    "\n                Causes error screen.\n                isConnectionOffline: ${!isOnline}\n            ",
                    8, "BookingHistoryViewModel", error
                )
                analytics.trackError(ErrorEvent2(error.message ?: error::class.java.name, analytics.errorType(error, isOnline), enabled, analytics.errorDetails(error)))
                // The error state carries the exception, the online flag and a retry action that
                // calls `loadBookings()` again.
                screenState.value = ErrorState11(error, isOnline, { loadBookings() })
            }

            4 -> with(receiver as BookingTicketsViewModel) {
                handleError(error, enabled, false)
                // The false argument fills the slot that `buildTicketsState` uses for
                // `isBarcodeCopied`.
                ticketsState.setState(OfflineTicketsState(networkMonitor.isOnline(), false))
            }

            5 -> with(receiver as CancellationReasonViewModel) {
                // This view model builds its error state itself from the exception and `enabled`.
                // Branch 6 does the same for the cancellation summary.
                screenState.value = buildErrorState(error, enabled)
            }

            6 -> with(receiver as CancellationSummaryViewModel) {
                screenState.value = buildErrorState(error, enabled)
            }

            7 -> with(receiver as CreditsViewModel) {
                // Each status read here calls `currentStatus()` again instead of keeping one
                // value, and the cast throws if `statusSource` is of another type.
                Logger.logError(
                    "\n                Causes error screen.\n                isConnectionOffline: ${!(networkMonitor.statusSource as ConnectivityStatusSource).currentStatus().isOnline}\n            ",
                    8, "CreditsViewModel", error
                )
                analytics.trackError(
                    ErrorEvent2(
                        error.message ?: error::class.java.name,
                        analytics.errorType(error, (networkMonitor.statusSource as ConnectivityStatusSource).currentStatus().isOnline),
                        enabled, analytics.errorDetails(error)
                    )
                )
                // Both retry actions launch `loadCredits(true)` in `viewModelScope` on
                // `coroutineIoContext`, so a retry is cancelled along with the view model.
                creditsState.setState(
                    when ((networkMonitor.statusSource as ConnectivityStatusSource).currentStatus().isOnline) {
                        true -> ErrorState2.ConnectionOffline(
                            onRetryClick = { viewModelScope.launch(context = coroutineIoContext) { loadCredits(true) } }
                        )

                        else -> ErrorState2.ApiError(
                            onRetryClick = { viewModelScope.launch(context = coroutineIoContext) { loadCredits(true) } }
                        )
                    }
                )
            }

            9 -> with(receiver as ReportReasonsViewModel) {
                val isOnline = networkMonitor.isOnline()
                Logger.logError(
                    "\n                Causes error screen.\n                isConnectionOffline: ${!isOnline}\n            ",
                    8, "ReportViewModel", error
                )
                analytics.trackError(ErrorEvent2(error.message ?: error::class.java.name, analytics.errorType(error, isOnline), enabled, analytics.errorDetails(error)))
                // `showErrorState` runs in a new coroutine in `viewModelScope`, so `invoke` can
                // return before the state is shown.
                viewModelScope.launch { showErrorState(isOnline) }
            }

            else -> with(receiver as BookingsListViewModel2) {
                val isOnline = networkMonitor.isOnline()
                Logger.logError(
                    "\n                Causes error screen.\n                isConnectionOffline: ${!isOnline}\n            ",
                    8, "UpcomingBookingListViewModel", error
                )
                // This branch reports through `errorReporter` and casts its `tracker` to
                // AnalyticsTracker for the error type and details. The cast throws if the tracker
                // is another type.
                errorReporter.trackError(
                    ErrorEvent2(
                        error.message ?: error::class.java.name,
                        (errorReporter.tracker as AnalyticsTracker).errorType(error, isOnline),
                        enabled,
                        (errorReporter.tracker as AnalyticsTracker).errorDetails(error)
                    )
                )
                screenState.value = UpcomingOfflineEvent(isOnline)
            }
        }
        // Every error branch publishes its result through the view model, so the caller gets only
        // Unit.
        return Unit
    }

    /** Maps the tickets or vouchers of a booking to the state shown on the tickets screen. */
    private fun buildTicketsState(
        ticketsResponse: BookingTicketsResponse,
        isBarcodeCopied: Boolean
    ): BookingTicketsState {
        // Throws ClassCastException unless the receiver is a BookingTicketsViewModel, as the
        // secondary constructor ensures.
        with(receiver as BookingTicketsViewModel) {
            // A response with no tickets or vouchers returns straight away with the offline state.
            // In that case no screen view is tracked.
            val booking = ticketsResponse.ticketsOrVouchers
                ?: return OfflineTicketsState(networkMonitor.isOnline(), isBarcodeCopied)
            val content = booking.content
            // The feature flag only decides whether the info section shows the wallet button.
            val enableWalletButton = featureFlags.isEnabled(FeatureFlag2.SaveToWallet)
            analytics.trackScreen(
                when (content) {
                    is BookingTicketsOrVouchers.Content.Tickets -> AnalyticsScreenType.BookingTickets
                    is BookingTicketsOrVouchers.Content.VoucherInfo -> AnalyticsScreenType.BookingVoucher
                }
            )
            val isOnline = networkMonitor.isOnline()
            // The offline call-out shows on ticket screens until the stored flag is set. Voucher
            // screens never show it.
            val showOfflineCallOut = when (content) {
                is BookingTicketsOrVouchers.Content.Tickets ->
                    !(preferencesRepository.storage as PreferenceStorage).preferences.getBoolean("OFFLINE_TICKET_CALLOUT_SHOWN")

                is BookingTicketsOrVouchers.Content.VoucherInfo -> false
            }
            val hideOperatorContact = booking.hideOperatorContact
            val bookingReference = booking.bookingReference
            val hideStartTime = booking.hideStartTime
            val optionTitle = booking.optionTitle
            val startDateTime = booking.startDateTime
            val timeZone = booking.timeZone
            val screenData = when (content) {
                is BookingTicketsOrVouchers.Content.Tickets -> {
                    // Each ticket is looked up again by its index. `getOrNull` drops an index that
                    // has no ticket instead of throwing.
                    val ticketsList = BookingUiUtils.ticketsOf(booking)
                        .mapIndexedNotNull { index, _ ->
                            val perTraveller = booking.hasPerTravellerTickets
                            val bookingTicket = BookingUiUtils.ticketsOf(booking).getOrNull(index)
                                ?: return@mapIndexedNotNull null
                            val ticketCode = bookingTicket.barcode
                            val barcode =
                                ticketCode?.let { BarcodeBitmap.decodeBarcode(it) }
                            // The id comes from `hashCode()`, so two tickets that compare equal
                            // get the same id.
                            val id = bookingTicket.hashCode().toString()
                            val productTitle = booking.productTitle
                            val title = optionTitle?.let { TextFormatting.nullIfDefault(it) }
                            // Uses a fixed image address when the booking photo has no large
                            // version.
                            val defaultImageUrl =
                                MediaUtils.selectLargeFromPhoto(booking.photo)?.url
                                    ?: "https://static.cdn.example/img/destinations/fallback.png"
                            val displayDate = BookingDateFormatter.formatDate(startDateTime, timeZone)
                            val displayTime = BookingDateFormatter.formatTime(startDateTime, timeZone)
                            // The start time is shown only when the booking does not hide it. The
                            // date is always shown.
                            val travelByTicket =
                                if (!hideStartTime) displayTime else null
                            val ticketReference = bookingTicket.reference
                            // Without per-traveller tickets, every card shows one name. With first
                            // "Ann" and no last name it reads "Ann", and with neither name it
                            // reads an empty string.
                            val travellerName = if (!perTraveller) {
                                // The lead traveller names the ticket, or the first ticket's traveller if none is lead.
                                val leadTicket = BookingUiUtils.ticketsOf(booking)
                                    .firstOrNull { it.traveller?.isLead == true }
                                    ?: BookingUiUtils.ticketsOf(booking).firstOrNull()
                                leadTicket?.let {
                                    val guestInfo = it.traveller
                                    listOfNotNull(guestInfo?.firstName, guestInfo?.lastName).joinToString(" ")
                                } ?: ""
                            } else {
                                // With per-traveller tickets, each card shows its own traveller,
                                // joined in the same way, so both names missing gives an empty
                                // string.
                                val firstName = BookingUiUtils.ticketsOf(booking)[index].traveller?.firstName
                                val lastName = BookingUiUtils.ticketsOf(booking)[index].traveller?.lastName
                                listOfNotNull(firstName, lastName).joinToString(" ")
                            }
                            // Per-traveller tickets get their position, for example the third of
                            // four gives (3, 4, ageGroup). Otherwise every card carries the
                            // details of all tickets, flattened into one list.
                            val details = if (perTraveller) {
                                val totalCount = BookingUiUtils.ticketsOf(booking).size
                                val ageGroup =
                                    BookingUiUtils.ticketsOf(booking)[index].traveller?.ageGroup
                                PerTravellerInfo(
                                    index + 1, totalCount, ageGroup
                                )
                            } else {
                                TicketDetailGroup(BookingUiUtils.ticketsOf(booking).flatMap { it.details })
                            }
                            // Only Aztec, DataMatrix and QR barcodes count as scannable. A null
                            // barcode gives false.
                            val isScannableBarcode = ticketCode is BookingTicket.Barcode.Aztec
                                    || (ticketCode is BookingTicket.Barcode.DataMatrix)
                                    || ticketCode is BookingTicket.Barcode.QRCode
                            val hasPerTravellerTickets = booking.hasPerTravellerTickets
                            val additionalInfo = bookingTicket.additionalInfo
                            Ticket2(
                                id,
                                productTitle,
                                defaultImageUrl,
                                title,
                                displayDate,
                                travelByTicket,
                                travellerName,
                                details,
                                ticketReference,
                                barcode,
                                additionalInfo,
                                isScannableBarcode,
                                hasPerTravellerTickets
                            )
                        }

                    // The cards section and the info section are built from the same view data.
                    val ticketsViewData = BookingTicketsViewData(ticketsList)
                    TicketsScreenData(
                        bookingReference,
                        listOf(
                            TicketsCardsSection(ticketsViewData),
                            TicketsInfoState(ticketsViewData, enableWalletButton),
                        ),
                        showOfflineCallOut
                    )
                }

                is BookingTicketsOrVouchers.Content.VoucherInfo -> {
                    // If the voucher info is missing, the map gets no locations and the exchange
                    // type falls back to UNKNOWN.
                    val locations = BookingVouchers.getVoucherInfo(booking)?.locations ?: emptyList()
                    val exchangeType = BookingVouchers.getVoucherInfo(booking)?.exchangeType
                        ?: BookingVoucherInfo.ExchangeType.UNKNOWN
                    // The map center is the center of the bounds of all locations that map to
                    // coordinates. Locations without coordinates are skipped.
                    val center = MapBoundsUtils.boundsOf(
                        locations.mapNotNull { LocationMapping.toLatLng(it) }
                    ).center()
                    // Each pin takes its id from the coordinate's `toString()`, so two locations
                    // at the same point get the same id.
                    val primaryPins = locations.mapNotNull { location ->
                        LocationMapping.toLatLng(location)?.let { PrimaryPin(it.toString(), it, Icon.PERSON) }
                    }
                    // A location gives directions only if it has coordinates and at least one name
                    // part. For example, a display name "Gate A" with only a country "X" set gives
                    // "Gate A, X".
                    val directions = locations.mapNotNull { location ->
                        val latLng = LocationMapping.toLatLng(location) ?: return@mapNotNull null
                        listOfNotNull(location.displayName, location.city, location.region, location.country)
                            .takeIf { it.isNotEmpty() }
                            ?.joinToString(", ")
                            ?.let { PointDirections(it, latLng) }
                    }
                    val generalInformationSectionItems =
                        BookingVouchers.getVoucherInfo(booking)?.generalInformation ?: emptyList()
                    // Null vouchers give an empty list. Like tickets, each voucher is looked up
                    // again by index, and missing entries are dropped.
                    val vouchersList = BookingVouchers.getVoucherInfo(booking)?.vouchers?.let { vouchers ->
                        vouchers.mapIndexedNotNull { index, _ ->
                            val bookingVoucher = BookingVouchers.getVoucherInfo(booking)
                                ?.vouchers?.getOrNull(index)
                                ?: return@mapIndexedNotNull null
                            val voucherTravellerInfo = bookingVoucher.traveller
                            val ticketCode = bookingVoucher.barcode
                            val barcode =
                                ticketCode?.let { BarcodeBitmap.decodeBarcode(it) }
                            val id = bookingVoucher.hashCode().toString()
                            val travellerName = listOf(
                                voucherTravellerInfo.firstName,
                                voucherTravellerInfo.lastName
                            ).joinToString(" ")
                            val instructions = BookingVouchers.getVoucherInfo(booking)?.instructions
                            val voucherReference = bookingVoucher.reference
                            val title =
                                bookingVoucher.title
                            val productTitle = booking.productTitle
                            // For example, option title "Morning" with code "M1" gives "Morning
                            // (M1)". If both are null the subtitle is empty.
                            val optionCode = booking.optionCode?.let {
                                "($it)"
                            }
                            val subTitle = listOfNotNull(optionTitle, optionCode).joinToString(" ")
                            val voucherDetails = bookingVoucher.details
                            val fromDate = BookingDateFormatter.formatDate(startDateTime, timeZone)
                            val displayTime = BookingDateFormatter.formatTime(startDateTime, timeZone)
                            // As with tickets, the time is hidden when the booking hides its start
                            // time.
                            val travelByVoucher =
                                if (!hideStartTime) displayTime else null
                            val isScannableBarcode = ticketCode is BookingTicket.Barcode.Aztec
                                    || (ticketCode is BookingTicket.Barcode.DataMatrix)
                                    || ticketCode is BookingTicket.Barcode.QRCode
                            val hasPerTravellerTickets = booking.hasPerTravellerTickets
                            Voucher2(
                                id,
                                travellerName,
                                instructions,
                                barcode,
                                voucherReference,
                                title,
                                productTitle,
                                subTitle,
                                voucherDetails,
                                fromDate,
                                travelByVoucher,
                                isScannableBarcode,
                                hasPerTravellerTickets
                            )
                        }
                    } ?: emptyList()
                    val vouchersViewData = BookingVouchersViewData(
                        exchangeType,
                        center,
                        primaryPins,
                        directions,
                        generalInformationSectionItems,
                        vouchersList
                    )
                    // The paper instructions come from the content's voucher info, not from the
                    // `BookingVouchers` lookup used above.
                    val voucherInfo = content.voucherInfo
                    // The contact section is left out when the booking hides operator contact,
                    // because `listOfNotNull` drops the null. Instructions are passed only for
                    // PAPER tickets.
                    VouchersScreenData(
                        bookingReference,
                        listOfNotNull(
                            VouchersCards(vouchersViewData),
                            VouchersSection(vouchersViewData),
                            ExpandableItemsSection(
                                vouchersViewData,
                                HowToUseVouchers(vouchersViewData),
                                ExpandableState(
                                    isOnline,
                                    vouchersViewData
                                )
                            ),
                            if (!hideOperatorContact) ContactTourOperator(vouchersViewData) else null
                        ),
                        if (voucherInfo.ticketType == TicketType.PAPER) voucherInfo.instructions else null
                    )
                }
            }
            // The theme color is an attribute reference picked by content type: the accent color
            // for tickets, and the secondary background for vouchers.
            val themeColor = when (content) {
                is BookingTicketsOrVouchers.Content.Tickets -> R.attr.colorAccent
                is BookingTicketsOrVouchers.Content.VoucherInfo -> R.attr.background_secondary
            }
            // The loaded state pairs the screen data with that color. The offline state returned
            // earlier in this method carries no color.
            return TicketsLoadedState(screenData, themeColor)
        }
    }

}
