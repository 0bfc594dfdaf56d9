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
     * Every branch casts value to the type its kind expects, so a value of any other type throws
     * ClassCastException. Kind 12 can finish without passing anything on. Every other kind passes
     * on exactly one value.
     */
    override suspend fun emit(value: Any?) {
        when (mappingKind) {
            // Tickets or voucher info of a booked item
            0 -> {
                // A result that is not CachingResult.Success throws here. A null me or bookedItem
                // still emits a response whose wrapper is null.
                val bookedItem = ((value as CachingResult.Success<*>).data as BookedItemTicketsData)
                    .me?.bookedItem
                val booking = bookedItem
                    ?.let {
                        val travelInfo = it.travelInformation.schedule
                        val product = it.product
                        val ticketsSource = it.tickets
                        // Tickets that toBookingTicket maps to null are dropped silently. A ticket
                        // without a barcode is kept, and only a log line records it.
                        val ticketsList = ticketsSource.mapNotNull { mapperItem ->
                            val ticket = toBookingTicket(mapperItem.bookingTicketResultAttributes)
                            // This check only logs. It runs after the null filter's input is
                            // known, so dropped tickets are never logged.
                            if (ticket != null && ticket.barcode == null) {
                                logThrowableError(
                                    "Barcode data is null. Ticket code: ${ticket.code}, booking ref: ${it.bookingReference}",
                                )
                            }
                            ticket
                        }
                        val voucherInfoMapped = it.voucherInfo?.let {
                            BookingVoucherInfoMapper.toBookingVoucherInfo(it.bookingVoucherInfoAttributes)
                        }
                        // Tickets take precedence over vouchers. Voucher info with an empty
                        // vouchers list counts as absent. When neither applies, the whole booking
                        // becomes null rather than a partial one.
                        val content = when {
                            ticketsList.isNotEmpty() -> BookingTicketsOrVouchers.Content.Tickets(ticketsList)
                            voucherInfoMapped != null && voucherInfoMapped.vouchers.isNotEmpty() ->
                                BookingTicketsOrVouchers.Content.VoucherInfo(voucherInfoMapped)

                            else -> null
                        }
                        if (content != null) {
                            val destinationImage = product
                                ?.primaryDestination?.destination?.destinationImageAttributes
                            val productTitle = it.bookedProduct.title
                            // Without a product, the photo is an empty placeholder: null fields
                            // and no sizes.
                            val defaultPhoto = if (product != null) {
                                PhotoMapper.toPhoto(product.defaultPhoto.attributes)
                            } else {
                                Media.Photo(null, emptyList(), null)
                            }
                            val destinationPhotoUrl = destinationImage?.url
                            val tourGrade = it.tourGrade
                            val productDateTime = travelInfo.productDateTime
                            // ZoneId.of throws DateTimeException if the timezone name is not a
                            // valid zone id, which aborts the whole mapping.
                            val timeZone = ZoneId.of(travelInfo.productTimezone.name)
                            val ticketPerTraveller = it.ticketPerTraveller
                            // A missing departure time means only the date is shown. The same rule
                            // is applied in all three paths.
                            val isCompanion = travelInfo.departureTime == null
                            // isCompanionTraveller is false for booked items. Only the companion
                            // booking path sets it to true.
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
                            )
                        } else null
                    }
                next.emit(
                    BookingTicketsResponse(
                        ticketsOrVouchers = booking,
                    ),
                )
            }
            // Tickets of a booking, taken from the booked item or else from the companion booking
            1 -> {
                // Unlike kind 0, a null booking is handled up front by emitting an empty response.
                val bookingData = ((value as CachingResult.Success<*>).data as BookingTicketsData)
                    .booking ?: run {
                    next.emit(BookingTicketsResponse(null))
                    // This return leaves b entirely, after the empty response has already been
                    // passed on, so no later branch can emit a second value.
                    return
                }

                val bookerData = bookingData.bookedItem
                // The booked item always wins. The companion booking is only read when bookedItem
                // is null, even if the booked item then yields no tickets or vouchers.
                if (bookerData != null) {
                    val ticketsInfoSource = bookerData.tickets
                    val productQuestions = bookerData.travelInformation.schedule
                    val productInfo = bookerData.product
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

                    val content = when {
                        ticketsList.isNotEmpty() -> BookingTicketsOrVouchers.Content.Tickets(ticketsList)
                        voucherInfoMapped != null && voucherInfoMapped.vouchers.isNotEmpty() ->
                            BookingTicketsOrVouchers.Content.VoucherInfo(voucherInfoMapped)

                        else -> null
                    }

                    if (content != null) {
                        val destinationImage = productInfo?.primaryDestination
                            ?.destination?.destinationImageAttributes
                        val productTitle = bookerData.bookedProduct.title
                        val defaultPhoto = if (productInfo != null) {
                            PhotoMapper.toPhoto(productInfo.defaultPhoto.attributes)
                        } else {
                            Media.Photo(null, emptyList(), null)
                        }
                        val destinationPhotoUrl = destinationImage?.url
                        val tourGrade = bookerData.tourGrade
                        val productDateTime = productQuestions.productDateTime
                        val timeZone = ZoneId.of(productQuestions.productTimezone.name)
                        val ticketPerTraveller = bookerData.ticketPerTraveller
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
                        // Neither tickets nor non-empty vouchers, so an empty response is sent
                        // rather than a booking with no content.
                        next.emit(BookingTicketsResponse(null))
                    }
                } else {
                    val companionDataSource = bookingData.companionBooking
                    if (companionDataSource != null) {
                        val tickets = companionDataSource.tickets
                        val productQuestions = companionDataSource.travelInformation.schedule
                        val productInfo = companionDataSource.product

                        // Companion tickets are built here directly rather than through
                        // toBookingTicket, so none are dropped. guestShowTime is always null, and
                        // a null tickets list becomes empty. There is no voucher fallback on this
                        // path.
                        val ticketsList = tickets?.map { ticketWrapper ->
                            val ticket = ticketWrapper.ticket
                            val ticketCode = ticket.code
                            val barcode = ticket.barcodeData?.barcode?.let { toBarcode(it) }
                            val travellerData = ticket.travellers.map {
                                toTravellerData(it.attributes)
                            }
                            val pdfUrl = ticket.pdfUrl?.toString()
                            BookingTicket(
                                barcode = barcode,
                                guestShowTime = null,
                                code = ticketCode,
                                pdfUrl = pdfUrl,
                                travellerData = travellerData,
                            ).also {
                                if (it.barcode == null) {
                                    logError("Barcode data is null. Ticket code: ${ticket.code}, booking ref: ${companionDataSource.bookingReference}")
                                }
                            }
                        }.orEmpty()

                        // The companion path has no vouchers, so no tickets means an empty
                        // response.
                        if (ticketsList.isNotEmpty()) {
                            val destinationImage = productInfo?.primaryDestination
                                ?.destination?.destinationImageAttributes
                            // The companion product title falls back to an empty string when the
                            // product or its title is missing.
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
                        // No booked item and no companion booking: an empty response is sent.
                        next.emit(BookingTicketsResponse(null))
                    }
                }
            }
            // Contact tour operator call to action for the given url
            2 -> next.emit(
                ComposeActions.NavigateToWebView3(
                    ctaUrl = value as String,
                    ctaText = BookingCtaType.CONTACT_TOUR_OPERATOR.textResId,
                ),
            )
            // Uri.parse does not validate, so a malformed string still produces a Uri.
            3 -> next.emit(Uri.parse(value as String))
            4 -> next.emit(ComposeActions.OpenPdfAction(value as Uri))
            // Travellers detail with pax rules, cancellation policy and amendment eligibility
            5 -> {
                // A null me still emits a response, with travellersDetail set to null.
                val bookerData = ((value as CachingResult.Success<*>).data as BookingTravellersPrebookingQuestionsResponseData).me
                val travellersDetail: BookingTravellersDetail?
                if (bookerData != null) {
                    val travellersDetailData = bookerData.booking.travellersDetail
                    val paxRulesAndCancellationData = travellersDetailData.paxRulesAndCancellation
                    val travellerData = travellersDetailData.travellers
                    // Without pax rules and cancellation data, the pax rules fall back to 0 max
                    // travellers and no age groups.
                    val paxRules = if (paxRulesAndCancellationData != null) {
                        val rulesData = paxRulesAndCancellationData.paxRules
                        val maxTravelers = rulesData.maxTravelers
                        val ageGroups = rulesData.ageGroups.map {
                            val ageGroup = it.ageBand.toAgeGroup()
                            PaxRules.ProductAgeGroup(
                                ageGroup = ageGroup,
                                minAge = it.minAge,
                                maxAge = it.maxAge,
                                min = it.minTravelers,
                                max = it.maxTravelers,
                            )
                        }
                        PaxRules(
                            maxTravelers = maxTravelers,
                            productAgeGroups = ageGroups,
                        )
                    } else {
                        PaxRules(maxTravelers = 0, productAgeGroups = emptyList())
                    }
                    // Travellers are kept in response order, one BookingTraveller each. None are
                    // filtered out, unlike answers and questions.
                    val boookingTravellers = travellerData.travellers.map {
                        val ageGroup = it.ageBand.toTravellerAgeGroup()
                        val ticketCategory = it.ticketCategory
                        val ticketCode = it.ticketCode
                        val isLead = it.isLead
                        val travellerId = it.travellerId
                        // Answers whose question type toQuestionType does not recognise are
                        // dropped, not passed on with a null type.
                        val questionData = it.answers.mapNotNull { question ->
                            val questionType = toQuestionType(question.questionType)
                            questionType?.let {
                                BookingTraveller.Answer(
                                    questionType = it,
                                    questionUnit = question.unit?.let(::toQuestionUnit),
                                    answer = question.answerText,
                                )
                            }
                        }
                        BookingTraveller(
                            travellerId,
                            ticketCategory,
                            ticketCode,
                            ageGroup,
                            isLead,
                            questionData,
                        )
                    }
                    // The cancellation policy and the pax rules come from the same optional
                    // object, so both are present together or defaulted together.
                    val cancellationData = if (paxRulesAndCancellationData != null) {
                        val cancellationPolicy = paxRulesAndCancellationData.cancellationPolicy
                        val cancellationConditions =
                            cancellationPolicy.cancellationConditions ?: emptyList()

                        ProductCancellationPolicy(
                            bookingCutoff = cancellationPolicy.bookingCutoff,
                            cancellationConditions = cancellationConditions,
                            currency = cancellationPolicy.currency,
                            penaltyType = cancellationPolicy.penaltyType,
                        )
                    } else {
                        // This default has no cutoff, no conditions, and empty currency and
                        // penalty type strings.
                        ProductCancellationPolicy(
                            bookingCutoff = false,
                            cancellationConditions = emptyList(),
                            currency = "",
                            penaltyType = "",
                        )
                    }
                    // When amendEligibility is absent, amendTravellersEligibility stays null. When
                    // it is present but has no eligibility, the type alone is null.
                    val amendTravellersEligibility =
                        travellersDetailData.amendEligibility?.let { eligibilityData ->
                            BookingTravellersDetail
                                .AmendTravellersEligibility(
                                    type =
                                        eligibilityData.eligibility?.let { eligibility ->
                                            when (eligibility.status) {
                                                ChangeStatus.NOT_ALLOWED -> AmendBookingTravellersEligibilityType
                                                    .NOT_ALLOWED

                                                ChangeStatus.TRAVELLERS_INFO_CHANGE_ALLOWED -> AmendBookingTravellersEligibilityType
                                                    .TRAVELLERS_INFO_CHANGE_ALLOWED

                                                ChangeStatus.TRAVELLERS_PAX_AMENDMENT_ALLOWED -> AmendBookingTravellersEligibilityType
                                                    .TRAVELLERS_PAX_AMENDMENT_ALLOWED

                                                // This when is used as a value and has no else
                                                // branch, so it must list every status. An unknown
                                                // status yields a null type while errorType is still
                                                // mapped.
                                                ChangeStatus.UNKNOWN__ -> null
                                            }
                                        },
                                    errorType = eligibilityData.error?.let { it.errorType.toErrorType() },
                                )
                        }

                    // Questions are empty when pax data is missing. Units that toQuestionUnit does
                    // not recognise are dropped from units.
                    val questions = paxRulesAndCancellationData?.questions?.mapNotNull { qs ->
                        toQuestionType(qs.questionType)?.let {
                            BookingTraveller.Question(
                                type = it,
                                units = qs.units?.mapNotNull { q ->
                                    toQuestionUnit(q)
                                }.orEmpty(),
                            )
                        }
                    }.orEmpty()

                    // editableOnWebOnly defaults to false when the response leaves it null.
                    travellersDetail = BookingTravellersDetail(
                        paxRules = paxRules,
                        travellers = boookingTravellers,
                        productCancellationPolicy = cancellationData,
                        amendTravellersEligibility = amendTravellersEligibility,
                        travellerQuestions = questions,
                        editableOnWebOnly = travellerData.editableOnWebOnly ?: false,
                    )
                } else {
                    travellersDetail = null
                }
                next.emit(
                    BookingTravellersDetailResponse(
                        travellersDetail = travellersDetail,
                    ),
                )
            }
            // Kinds below unwrap the query result and pass it on, except 12, 17 and 22
            6 -> next.emit((value as CachingResult<*>).unwrap())
            7 -> next.emit((value as CachingResult<*>).unwrap())
            8 -> next.emit((value as CachingResult<*>).unwrap())
            9 -> next.emit((value as CachingResult<*>).unwrap())
            10 -> next.emit((value as CachingResult<*>).unwrap())
            11 -> next.emit((value as CachingResult<*>).unwrap())
            // Only a present booking is passed on
            12 -> (value as DetailedBookingResponse).booking?.let {
                next.emit(it)
            }
            13 -> next.emit((value as CachingResult<*>).unwrap())
            14 -> next.emit((value as CachingResult<*>).unwrap())
            15 -> next.emit((value as CachingResult<*>).unwrap())
            16 -> next.emit((value as CachingResult<*>).unwrap())
            // The cast only checks the type and the response's content is discarded. Downstream
            // receives just true, and a value of another type throws.
            17 -> {
                value as BookingsResponse
                next.emit(true)
            }
            18 -> next.emit((value as CachingResult<*>).unwrap())
            19 -> next.emit((value as CachingResult<*>).unwrap())
            20 -> next.emit((value as CachingResult<*>).unwrap())
            21 -> next.emit((value as CachingResult<*>).unwrap())
            // Same as kind 17: the cast only checks the type and true is passed on.
            22 -> {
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
