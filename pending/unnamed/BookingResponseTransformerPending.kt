/*
 * BookingResponseTransformerPending wraps a downstream FlowCollector and turns each value it
 * receives into a single response object, chosen by the mappingKind fixed at construction. Kind 0
 * turns a successful cached booked-item query result into a BookingTicketsResponse that carries
 * tickets or vouchers. Kind 2 wraps a URL string in a web-view navigation action. Kind 5 turns a
 * successful cached traveller-details result into a BookingTravellersDetailResponse. Any other
 * kind throws IllegalStateException through error(). The value passed in must match the kind's
 * expected type, or the casts throw ClassCastException before anything is emitted.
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

// BookingResponseTransformer's kinds that nothing constructs, moved here unchanged so that the tickets
// mapping (kind 1) and the kinds CombinedFlow uses compile (BookingResponseTransformer throws for them):
// kind 0 reads BookedItemTicketsData (the me.bookedItem tickets query, in no file), kind 2 builds
// ComposeActions.NavigateToWebView3 (declared nowhere), kind 5 reads
// BookingTravellersPrebookingQuestionsResponseData (declared nowhere).
class BookingResponseTransformerPending(
    private val next: FlowCollector<Any?>,
    private val mappingKind: Int,
) {
    /**
     * Suspends for as long as next.emit does. Every branch except the error branch emits exactly
     * once per call, even when the mapped payload is null, so downstream gets one response for
     * each upstream value.
     */
    suspend fun emit(value: Any?) {
        // The kind is read on every call rather than resolved once. A single instance therefore
        // always maps the same way.
        when (mappingKind) {
            // Tickets or voucher info of a booked item
            0 -> {
                // A result that is not CachingResult.Success throws here. A null me or bookedItem
                // still emits a response whose wrapper is null.
                val bookedItem = ((value as CachingResult.Success<*>).data as BookedItemTicketsData)
                    .me?.bookedItem
                // booking ends up null in two cases: bookedItem is missing, or the item has
                // neither tickets nor a non-empty voucher list. Either way the emitted
                // BookingTicketsResponse holds null.
                val booking = bookedItem
                    ?.let {
                        val travelInfo = it.travelInformation.schedule
                        val product = it.product
                        val ticketsSource = it.tickets
                        // mapNotNull drops entries for which toBookingTicket returns null. For
                        // example, three raw tickets with one unmappable entry give a list of two.
                        val ticketsList = ticketsSource.mapNotNull { mapperItem ->
                            val ticket = toBookingTicket(mapperItem.bookingTicketResultAttributes)
                            // A ticket with a null barcode is only logged. It still stays in
                            // ticketsList and is shown without barcode data.
                            if (ticket != null && ticket.barcode == null) {
                                logThrowableError(
                                    "Barcode data is null. Ticket code: ${ticket.code}, booking ref: ${it.bookingReference}",
                                )
                            }
                            ticket
                        }
                        // Inside this let, `it` is the voucherInfo object, not the booked item.
                        // The voucher mapping runs even when tickets exist, but its result is used
                        // only if the ticket list is empty.
                        val voucherInfoMapped = it.voucherInfo?.let {
                            BookingVoucherInfoMapper.toBookingVoucherInfo(it.bookingVoucherInfoAttributes)
                        }
                        // Tickets take precedence. Two tickets plus a voucher info with three
                        // vouchers give Tickets content. No tickets plus a voucher info with an
                        // empty voucher list give null content, and so a null booking.
                        val content = when {
                            ticketsList.isNotEmpty() -> BookingTicketsOrVouchers.Content.Tickets(ticketsList)
                            voucherInfoMapped != null && voucherInfoMapped.vouchers.isNotEmpty() ->
                                BookingTicketsOrVouchers.Content.VoucherInfo(voucherInfoMapped)

                            else -> null
                        }
                        // Only a non-null content produces a BookingTicketsOrVouchers. Product,
                        // photo and time-zone data are never read when there is nothing to show.
                        if (content != null) {
                            val destinationImage = product
                                ?.primaryDestination?.destination?.destinationImageAttributes
                            val productTitle = it.bookedProduct.title
                            // Without a product, the photo falls back to a Media.Photo with null
                            // fields and an empty list, so productPhoto is never null.
                            val defaultPhoto = if (product != null) {
                                PhotoMapper.toPhoto(product.defaultPhoto.attributes)
                            } else {
                                Media.Photo(null, emptyList(), null)
                            }
                            // destinationPhotoUrl stays null if any link from product down to
                            // destinationImageAttributes is null.
                            val destinationPhotoUrl = destinationImage?.url
                            val tourGrade = it.tourGrade
                            val productDateTime = travelInfo.productDateTime
                            // ZoneId.of throws DateTimeException when the time-zone name is not a
                            // valid zone ID. That failure escapes emit, and nothing is emitted.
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
            // Contact tour operator call to action for the given url
            2 -> next.emit(
                ComposeActions.NavigateToWebView3(
                    ctaUrl = value as String,
                    ctaText = BookingCtaType.CONTACT_TOUR_OPERATOR.textResId,
                ),
            )
            // Travellers detail with pax rules, cancellation policy and amendment eligibility
            5 -> {
                // A result that is not CachingResult.Success, or data of another type, throws
                // here. A null me leads to an emitted response whose travellersDetail is null.
                val bookerData = ((value as CachingResult.Success<*>).data as BookingTravellersPrebookingQuestionsResponseData).me
                val travellersDetail: BookingTravellersDetail?
                if (bookerData != null) {
                    val travellersDetailData = bookerData.booking.travellersDetail
                    val paxRulesAndCancellationData = travellersDetailData.paxRulesAndCancellation
                    val travellerData = travellersDetailData.travellers
                    // Without pax rules and cancellation data, the rules fall back to zero
                    // maxTravelers and no age groups, so PaxRules is never null.
                    val paxRules = if (paxRulesAndCancellationData != null) {
                        val rulesData = paxRulesAndCancellationData.paxRules
                        val maxTravelers = rulesData.maxTravelers
                        // One ProductAgeGroup is built per age group, in response order. Each
                        // ageBand is converted with toAgeGroup.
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
                    // One BookingTraveller is built per traveller, in the order the response gives
                    // them.
                    val boookingTravellers = travellerData.travellers.map {
                        val ageGroup = it.ageBand.toTravellerAgeGroup()
                        val ticketCategory = it.ticketCategory
                        val ticketCode = it.ticketCode
                        val isLead = it.isLead
                        val travellerId = it.travellerId
                        // An answer is dropped when toQuestionType does not recognise its type. A
                        // missing unit becomes a null questionUnit rather than dropping the
                        // answer.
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
                        // The arguments are positional, so their order must match
                        // BookingTraveller's constructor: id, category, code, age group, lead
                        // flag, then answers.
                        BookingTraveller(
                            travellerId,
                            ticketCategory,
                            ticketCode,
                            ageGroup,
                            isLead,
                            questionData,
                        )
                    }
                    // With no pax data, the policy falls back to bookingCutoff false, no
                    // conditions, and empty currency and penalty strings.
                    val cancellationData = if (paxRulesAndCancellationData != null) {
                        val cancellationPolicy = paxRulesAndCancellationData.cancellationPolicy
                        // A null condition list becomes an empty list, so the policy never holds
                        // null conditions.
                        val cancellationConditions =
                            cancellationPolicy.cancellationConditions ?: emptyList()

                        ProductCancellationPolicy(
                            bookingCutoff = cancellationPolicy.bookingCutoff,
                            cancellationConditions = cancellationConditions,
                            currency = cancellationPolicy.currency,
                            penaltyType = cancellationPolicy.penaltyType,
                        )
                    } else {
                        ProductCancellationPolicy(
                            bookingCutoff = false,
                            cancellationConditions = emptyList(),
                            currency = "",
                            penaltyType = "",
                        )
                    }
                    // amendTravellersEligibility is null only when amendEligibility is missing.
                    // Otherwise it is built with a type that is null if eligibility is absent, and
                    // an errorType that is null if error is absent.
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

                                                // An unknown status maps to a null type. The
                                                // eligibility object is still created and may carry
                                                // only an error type.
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
                // The response is emitted even when travellersDetail is null. Collectors must
                // handle a wrapper with no detail.
                next.emit(
                    BookingTravellersDetailResponse(
                        travellersDetail = travellersDetail,
                    ),
                )
            }
            else -> error("BookingResponseTransformer kind $mappingKind is in BookingResponseTransformer.kt")
        }
    }
}
