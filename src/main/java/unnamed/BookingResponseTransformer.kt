/*
 * Converts each value a flow sends into the form the downstream collector expects, with the
 * conversion chosen by an integer kind fixed at construction. Values come in through emit, are
 * cast to the type that kind expects, and the result goes to next in the same call. Most kinds
 * pass a query result through unwrap. Kind 1 builds a ticket-or-voucher view of a booking, and a
 * few kinds parse or wrap a link, filter out a missing booking, or turn a bookings response into
 * true. Each call passes on one value, except kind 12 with no booking, which passes on none, and
 * kinds 0, 2 and 5, which throw.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersEligibilityType
import com.velvizo.android.viatorql.dtos.booking.BookingTicket
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsResponse
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import com.velvizo.android.viatorql.dtos.booking.PaxRules
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector

// Maps each incoming value according to [mappingKind] and passes the result on to [next].
class BookingResponseTransformer(
    private val next: FlowCollector<Any?>,
    private val mappingKind: Int,
) : FlowCollector<Any?> {

    /**
     * Each branch casts value to the one type it expects, so a value of any other type fails with
     * ClassCastException before anything reaches next.
     */
    override suspend fun emit(value: Any?) {
        when (mappingKind) {
            // Kinds 0, 2 and 5 (no caller creates them) read data the tree lacks; they wait in BookingResponseTransformerPending.kt.
            0, 2, 5 -> error("BookingResponseTransformer kind $mappingKind is in BookingResponseTransformerPending.kt")
            // Tickets of a booking, taken from the booked item or else from the companion booking
            1 -> {
                // The cast needs a CachingResult.Success. A missing booking still sends one
                // BookingTicketsResponse with null, so the collector hears back on every input.
                val bookingData = ((value as CachingResult.Success<*>).data as BookingTicketsData)
                    .booking ?: run {
                    next.emit(BookingTicketsResponse(null))
                    return
                }

                // A booking with a booked item never reaches the companion path below, even if it
                // also has a companion booking.
                val bookerData = bookingData.bookedItem
                if (bookerData != null) {
                    val ticketsInfoSource = bookerData.tickets
                    val productQuestions = bookerData.travelInformation.schedule
                    val productInfo = bookerData.product
                    // A ticket for which toBookingTicket returns null is dropped. A ticket with no
                    // barcode is only logged and stays in the list.
                    val ticketsList = ticketsInfoSource.mapNotNull mapNotNull@{ mapperItem ->
                        val ticket = toBookingTicket(mapperItem.bookingTicketResultAttributes)
                        if (ticket != null && ticket.barcode == null) {
                            logError("Barcode data is null. Ticket code: ${ticket.code}, booking ref: ${bookerData.bookingReference}")

                        }
                        ticket
                    }
                    val voucherInfoMapped = bookerData.voucherInfo?.let {
                        BookingVoucherInfoMapper.toBookingVoucherInfo(it.bookingVoucherInfoAttributes)
                    }

                    // Tickets win over vouchers. For example, 2 tickets and 3 vouchers give
                    // Tickets, while 0 tickets and 3 vouchers give VoucherInfo. With 0 tickets and
                    // 0 vouchers, or no voucher info at all, content is null and the else branch
                    // sends a null response.
                    val content = when {
                        ticketsList.isNotEmpty() -> BookingTicketsOrVouchers.Content.Tickets(ticketsList)
                        voucherInfoMapped != null && voucherInfoMapped.vouchers.isNotEmpty() ->
                            BookingTicketsOrVouchers.Content.VoucherInfo(voucherInfoMapped)

                        else -> null
                    }

                    if (content != null) {
                        // Each step of this chain is optional, so a product without a primary
                        // destination leaves destinationPhotoUrl null.
                        val destinationImage = productInfo?.primaryDestination
                            ?.destination?.destinationImageAttributes
                        val productTitle = bookerData.bookedProduct.title
                        // Without product data, the photo is an empty Media.Photo, so productPhoto
                        // is never null.
                        val defaultPhoto = if (productInfo != null) {
                            PhotoMapper.toPhoto(productInfo.defaultPhoto.attributes)
                        } else {
                            Media.Photo(null, emptyList(), null)
                        }
                        val destinationPhotoUrl = destinationImage?.url
                        val tourGrade = bookerData.tourGrade
                        val productDateTime = productQuestions.productDateTime
                        // ZoneId.of throws on a name it cannot parse, and that exception leaves
                        // emit with nothing sent for this value.
                        val timeZone = ZoneId.of(productQuestions.productTimezone.name)
                        val ticketPerTraveller = bookerData.ticketPerTraveller
                        // isCompanion is true when the schedule has no departure time. It only
                        // sets displayDateOnly. isCompanionTraveller stays false on this path.
                        val isCompanion = productQuestions.departureTime == null
                        next.emit(
                            BookingTicketsResponse(
                                BookingTicketsOrVouchers(
                                    productName = productTitle,
                                    productPhoto = defaultPhoto,
                                    destinationPhotoUrl = destinationPhotoUrl,
                                    tourGradeName = tourGrade.name,
                                    tourGradeCode = tourGrade.code,
                                    bookingDateTime = productDateTime,
                                    bookingTimeZone = timeZone,
                                    content = content,
                                    isTicketPerTraveller = ticketPerTraveller,
                                    displayDateOnly = isCompanion,
                                    isCompanionTraveller = false,
                                ),
                            ),
                        )
                    } else {
                        next.emit(BookingTicketsResponse(null))
                    }
                } else {
                    // This path is taken only when the booking has no booked item. If neither a
                    // booked item nor a companion booking exists, a null response is sent.
                    val companionDataSource = bookingData.companionBooking
                    if (companionDataSource != null) {
                        val tickets = companionDataSource.tickets
                        val productQuestions = companionDataSource.travelInformation.schedule
                        val productInfo = companionDataSource.product

                        // Companion tickets are built here directly rather than through
                        // toBookingTicket, so none are dropped. traveller is always null, and
                        // a null tickets list becomes empty. There is no voucher fallback on this
                        // path.
                        val ticketsList = tickets?.map { ticketWrapper ->
                            val ticket = ticketWrapper.ticket
                            val ticketCode = ticket.code
                            val barcode = ticket.barcode?.bookingBarcodeAttributes?.let { toBarcode(it) }
                            // Each age band is cast to TravellerAgeBand before mapping, so an
                            // element of another type fails the whole emit.
                            val travellerData = ticket.travellerAgeBands.map {
                                with(AgeGroupCountMapper) { (it as TravellerAgeBand).bookingAgeBandCountAttributes.toAgeGroupCount() }
                            }
                            // googleWalletPassUrl is turned into a string, and a missing one stays
                            // null in the ticket.
                            val pdfUrl = ticket.googleWalletPassUrl?.toString()
                            BookingTicket(
                                barcode = barcode,
                                traveller = null,
                                code = ticketCode,
                                googleWalletPassUrl = pdfUrl,
                                travellerAgeGroupCounts = travellerData,
                            ).also {
                                // As on the booked-item path, a missing barcode is logged and the
                                // ticket is kept.
                                if (it.barcode == null) {
                                    logError("Barcode data is null. Ticket code: ${ticket.code}, booking ref: ${companionDataSource.bookingReference}")
                                }
                            }
                        }.orEmpty()

                        // A companion booking with no tickets, or with a null tickets list, gives
                        // a null response.
                        if (ticketsList.isNotEmpty()) {
                            val destinationImage = productInfo?.primaryDestination
                                ?.destination?.destinationImageAttributes
                            // The title falls back to an empty string when product data or its
                            // title is absent. The booked-item path reads bookedProduct.title
                            // without that fallback.
                            val productTitle = productInfo?.title?.text ?: ""
                            val defaultPhoto = if (productInfo != null) {
                                PhotoMapper.toPhoto(productInfo.defaultPhoto.attributes)
                            } else {
                                Media.Photo(null, emptyList(), null)
                            }
                            val destinationPhotoUrl = destinationImage?.url
                            val tourGrade = companionDataSource.tourGrade
                            val productDateTime = productQuestions.productDateTime
                            val timeZone = ZoneId.of(productQuestions.productTimezone.name)
                            val ticketPerTraveller = companionDataSource.ticketPerTraveller
                            next.emit(
                                BookingTicketsResponse(
                                    BookingTicketsOrVouchers(
                                        productName = productTitle,
                                        productPhoto = defaultPhoto,
                                        destinationPhotoUrl = destinationPhotoUrl,
                                        tourGradeName = tourGrade.name,
                                        tourGradeCode = tourGrade.code,
                                        bookingDateTime = productDateTime,
                                        bookingTimeZone = timeZone,
                                        content = BookingTicketsOrVouchers.Content.Tickets(
                                            ticketsList,
                                        ),
                                        isTicketPerTraveller = ticketPerTraveller,
                                        displayDateOnly = productQuestions.departureTime == null,
                                        isCompanionTraveller = true,
                                    ),
                                ),
                            )
                        } else {
                            next.emit(BookingTicketsResponse(null))
                        }
                    } else {
                        next.emit(BookingTicketsResponse(null))
                    }
                }
            }
            // The value must be a String, and the parsed Uri is sent as is.
            3 -> next.emit(Uri.parse(value as String))
            // The value must already be a Uri. It is wrapped as an action for the collector to act
            // on.
            4 -> next.emit(OpenPdfAction(value as Uri))
            // Kinds below unwrap the query result and pass it on, except 12, 17 and 22
            6 -> next.emit((value as CachingResult<*>).unwrap())
            7 -> next.emit((value as CachingResult<*>).unwrap())
            8 -> next.emit((value as CachingResult<*>).unwrap())
            9 -> next.emit((value as CachingResult<*>).unwrap())
            10 -> next.emit((value as CachingResult<*>).unwrap())
            11 -> next.emit((value as CachingResult<*>).unwrap())
            // Only a present booking is passed on
            12 -> (value as DetailedBookingResponse).booking?.let {
                // When booking is null, nothing is sent for this value and the collector simply
                // gets no item.
                next.emit(it)
            }
            13 -> next.emit((value as CachingResult<*>).unwrap())
            14 -> next.emit((value as CachingResult<*>).unwrap())
            15 -> next.emit((value as CachingResult<*>).unwrap())
            16 -> next.emit((value as CachingResult<*>).unwrap())
            17 -> {
                // The cast only checks the type. Nothing in the response is read, and true is sent
                // for every bookings response.
                value as BookingsResponse
                next.emit(true)
            }
            18 -> next.emit((value as CachingResult<*>).unwrap())
            19 -> next.emit((value as CachingResult<*>).unwrap())
            20 -> next.emit((value as CachingResult<*>).unwrap())
            21 -> next.emit((value as CachingResult<*>).unwrap())
            22 -> {
                // Same as kind 17: the value must be a BookingsResponse, and only true goes on.
                value as BookingsResponse
                next.emit(true)
            }
            23 -> next.emit((value as CachingResult<*>).unwrap())
            24 -> next.emit((value as CachingResult<*>).unwrap())
            25 -> next.emit((value as CachingResult<*>).unwrap())
            26 -> next.emit((value as CachingResult<*>).unwrap())
            27 -> next.emit((value as CachingResult<*>).unwrap())
            28 -> next.emit((value as CachingResult<*>).unwrap())
            else -> next.emit((value as CachingResult<*>).unwrap())
        }
    }
}
