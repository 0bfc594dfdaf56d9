/*
 * Converts the values of one flow into the app's response and domain objects, passing each result
 * to another collector. ResponseMapper is a FlowCollector placed between an upstream flow and a
 * downstream collector, and a fixed kind number chooses the conversion it applies. Most kinds cast
 * the value to a QueryResponse, take its data and rebuild booking, amendment, cart, wishlist,
 * article, availability or credit objects through shared mappers such as MoneyMapper and
 * TransactionTypeMapper. Other kinds unwrap a CachingResult, turn a layout size into a Coil image
 * Size, or take the booking out of a response built at an earlier stage. All work runs inside
 * emit, so a failed cast or a thrown error stops the collection, and some kinds emit nothing for
 * some inputs.
 */
package unnamed

import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.credits.data.dtos.credits.BookedCredit
import com.velvizo.android.viatorql.dtos.articles.Article
import com.velvizo.android.viatorql.dtos.articles.ArticleAuthor
import com.velvizo.android.viatorql.dtos.articles.ArticlePhoto
import com.velvizo.android.viatorql.dtos.articles.ArticleResponse
import com.velvizo.android.viatorql.dtos.articles.ArticleSection
import com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponse
import com.velvizo.android.viatorql.dtos.booking.AcceptTravelCompanionInvitationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersResponse
import com.velvizo.android.viatorql.dtos.booking.Booker
import com.velvizo.android.viatorql.dtos.booking.Booking
import com.velvizo.android.viatorql.dtos.booking.BookingDepartureDetailsResponse
import com.velvizo.android.viatorql.dtos.booking.BookingResponse
import com.velvizo.android.viatorql.dtos.booking.BookingSharingInfo
import com.velvizo.android.viatorql.dtos.booking.BookingShelf
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicyType
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import com.velvizo.android.viatorql.dtos.booking.DomainIneligibilityToReviewReason
import com.velvizo.android.viatorql.dtos.booking.EnhancedSafetyMeasures
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.booking.PaymentMethod
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.ProductEnhancedSafetyMeasure
import com.velvizo.android.viatorql.dtos.booking.ReviewEligibility
import com.velvizo.android.viatorql.dtos.booking.StartTimeAmendment
import com.velvizo.android.viatorql.dtos.booking.Supplier
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.booking.TourLanguageOption
import com.velvizo.android.viatorql.dtos.booking.TourOption
import com.velvizo.android.viatorql.dtos.booking.TourOptionPriceDifference
import com.velvizo.android.viatorql.dtos.booking.TravelCompanion
import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.android.wishlist.data.dtos.wishlist.AddWishlistItemsResponse
import coil3.size.Size as ImageSize
import kotlinx.coroutines.flow.FlowCollector
import java.time.ZoneId
import kotlin.math.roundToInt

/**
 * A FlowCollector that wraps downstream: it converts each value given to emit and passes the
 * result on to downstream. kind is set at construction and keeps the same conversion for the
 * collector's whole life, so one instance serves one shape of input. A kind that does not match
 * what the upstream sends fails at the first cast.
 */
class ResponseMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Branches on kind. Each branch casts value to the type it expects, so a value of another type
     * throws ClassCastException. Any exception thrown here, including those from error(...),
     * propagates to the code that called emit. Kinds 11 and 26 may emit nothing, and kinds 16 and
     * 25 throw. The other kinds emit once per value, and several pass a null booking or a response
     * holding null instead of skipping the value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: a null acceptTravelCompanionInvitation still produces a response,
                // holding a null booking, so downstream receives a value and not an exception.
                val data = (value as QueryResponse<*>).requireData() as AcceptTravelCompanionInvitationData
                val result = data.acceptTravelCompanionInvitation
                downstream.emit(
                    AcceptTravelCompanionInvitationResponse(
                        result?.let { it.travelCompanionBookingItemResultAttributes.toTravelCompanionBooking() }
                    )
                )
            }

            1 -> {
                // Kind 1: a missing cart becomes CartQueryResponse(null), and a present cart is
                // rebuilt from its cartAttributes fragment.
                val result = ((value as QueryResponse<*>).requireData() as CartQueryData).cart
                downstream.emit(CartQueryResponse(result?.let { it.cartAttributes.toCart() }))
            }

            2 -> {
                // Kind 2: addWishlistItems is read without a null check. The error part and the
                // wishlist part are mapped separately, so the response can hold an error, a
                // wishlist, both or neither, depending on which attribute sets the data carries.
                val result = ((value as QueryResponse<*>).requireData() as AddWishlistItemsData).addWishlistItems
                downstream.emit(
                    AddWishlistItemsResponse(
                        result.wishlistErrorAttributes?.let { it.error.toWishlistError() },
                        result.wishlistResultAttributes?.let { it.wishlist.wishlistListAttributes.toWishlistListItem() },
                    )
                )
            }

            // These kinds carry a CachingResult rather than a QueryResponse and share one unwrapping
            // step.
            3, 4, 13, 17 -> downstream.emit((value as CachingResult<*>).unwrap())

            5 -> {
                // Kind 5: the result becomes a single boolean. A null amendBookingOption counts as
                // false, the same as a reply with success = false.
                val result = ((value as QueryResponse<*>).requireData() as AmendBookingOptionData).amendBookingOption
                downstream.emit(
                    AmendBookingOptionsResponse(
                        result?.success ?: false
                    )
                )
            }

            6 -> {
                // Kind 6 builds the quotation for changing a booking's tour option. Unlike kinds 0
                // to 5, a null amendBookingOptionQuotation is not passed on: the elvis at the end
                // calls error(...), which throws IllegalStateException out of emit.
                val result =
                    ((value as QueryResponse<*>).requireData() as AmendBookingOptionQuotationData).amendBookingOptionQuotation
                downstream.emit(
                    result?.let {
                        val quotation = it.quotation
                        // The three money values are read from fields with different names:
                        // amendmentFee from newPrice, balanceDue from priceDifference and
                        // totalPrice from currentPrice. AmendBookingQuotation receives them by
                        // position, so keep this pairing if either side changes order.
                        val amendmentFee = MoneyMapper.fromAmount(quotation.newPrice.bookingManagementMoneyAttributes)
                        val balanceDue = MoneyMapper.fromAmount(quotation.priceDifference.bookingManagementMoneyAttributes)
                        val totalPrice = MoneyMapper.fromAmount(quotation.currentPrice.bookingManagementMoneyAttributes)
                        // If paymentDetails is null, the quotation part of the response is null,
                        // but tourGradeCode is still passed and the response is still emitted.
                        val payment = quotation.paymentDetails
                        AmendBookingOptionsQuotationResponse(
                            payment?.let { paymentInfo ->
                                val methodType = paymentInfo.paymentMethod
                                // Converts the wire payment type to the domain enum. TRIP_REWARDS
                                // is logged and gives a null method, as do UNKNOWN__ and a null
                                // type. The quotation is still built with the null method, so an
                                // unsupported method does not drop the payment. The when is an
                                // expression, so a new PaymentMethodType value stops compilation
                                // until it is given a branch here and in kind 8.
                                val method = when (methodType) {
                                    PaymentMethodType.CREDIT_CARD -> PaymentMethod.CREDIT_CARD
                                    PaymentMethodType.PAYPAL -> PaymentMethod.PAYPAL
                                    PaymentMethodType.GOOGLE_PAY -> PaymentMethod.GOOGLE_PAY
                                    PaymentMethodType.APPLE_PAY -> PaymentMethod.APPLE_PAY
                                    PaymentMethodType.KLARNA -> PaymentMethod.KLARNA
                                    PaymentMethodType.VELVIZO_CREDIT -> PaymentMethod.VELVIZO_CREDIT
                                    PaymentMethodType.TRIP_REWARDS -> {
                                        AppLogger.log(
                                            "Unsupported Payment method " + PaymentMethodType.TRIP_REWARDS.rawValue
                                        )
                                        null
                                    }
                                    PaymentMethodType.UNKNOWN__ -> null
                                    null -> null
                                }
                                // This return@let leaves the payment?.let lambda, not the outer
                                // one. A missing label makes the whole quotation null, while the
                                // response still carries the tour grade code.
                                val label = paymentInfo.paymentReference ?: return@let null
                                // An absent rnplAmendment, or one without a paymentDate, gives
                                // rnpl = null. This return@let leaves only the inner lambda, so
                                // the rest of the quotation is still built.
                                val rnpl = quotation.rnplAmendment?.let { rnpl ->
                                    val dueDate = rnpl.paymentDate ?: return@let null
                                    AmendBookingQuotation.Rnpl(dueDate, rnpl.payNowRequired)
                                }
                                // transactionType is passed straight to TransactionTypeMapper
                                // here. Kind 8 instead keeps a null transactionType as null before
                                // mapping.
                                AmendBookingQuotation(
                                    amendmentFee,
                                    balanceDue,
                                    totalPrice,
                                    AmendBookingQuotation.Payment(method, label),
                                    rnpl,
                                    TransactionTypeMapper.map(quotation.transactionType),
                                )
                            },
                            it.tourGradeCode,
                            null,
                        )
                    } ?: error("AmendBookingOptionsQuotationFetcher: Response data is null")
                )
            }

            7 -> {
                // Kind 7 keeps only the error type. A null result or a null error both give a
                // response whose error is null.
                val result = ((value as QueryResponse<*>).requireData() as AmendBookingTravellersData).amendBookingTravellers
                downstream.emit(
                    AmendBookingTravellersResponse(
                        result?.error?.let { AmendTravellersErrorMapper.map(it.errorType) }
                    )
                )
            }

            8 -> {
                // Kind 8 follows kind 6, but every quotation field is nullable in this shape. A
                // null amendBookingTravellersQuotation throws through error(...), in the same way
                // as kind 6.
                val result =
                    ((value as QueryResponse<*>).requireData() as AmendBookingTravellersQuotationData).amendBookingTravellersQuotation
                downstream.emit(
                    result?.let {
                        AmendBookingTravellersQuotationResponse(
                            it.onAmendBookingTravellersQuotation?.let { quotation ->
                                val amendmentFeeData = quotation.newPrice ?: return@let null
                                val amendmentFee = MoneyMapper.fromAmount(amendmentFeeData.bookingManagementMoneyAttributes)
                                val balanceDueData = quotation.priceDifference ?: return@let null
                                val balanceDue = MoneyMapper.fromAmount(balanceDueData.bookingManagementMoneyAttributes)
                                val totalPriceData = quotation.currentPrice ?: return@let null
                                val totalPrice = MoneyMapper.fromAmount(totalPriceData.bookingManagementMoneyAttributes)
                                val payment = quotation.paymentDetails ?: return@let null
                                val methodType = payment.paymentMethod
                                // The same payment-method table as kind 6, including the logged
                                // TRIP_REWARDS case and the null result for unknown or missing
                                // types.
                                val method = when (methodType) {
                                    PaymentMethodType.CREDIT_CARD -> PaymentMethod.CREDIT_CARD
                                    PaymentMethodType.PAYPAL -> PaymentMethod.PAYPAL
                                    PaymentMethodType.GOOGLE_PAY -> PaymentMethod.GOOGLE_PAY
                                    PaymentMethodType.APPLE_PAY -> PaymentMethod.APPLE_PAY
                                    PaymentMethodType.KLARNA -> PaymentMethod.KLARNA
                                    PaymentMethodType.VELVIZO_CREDIT -> PaymentMethod.VELVIZO_CREDIT
                                    PaymentMethodType.TRIP_REWARDS -> {
                                        AppLogger.log(
                                            "Unsupported Payment method " + PaymentMethodType.TRIP_REWARDS.rawValue
                                        )
                                        null
                                    }
                                    PaymentMethodType.UNKNOWN__ -> null
                                    null -> null
                                }
                                val label = payment.paymentReference ?: return@let null
                                val rnpl = quotation.rnplAmendment?.let { rnpl ->
                                    val dueDate = rnpl.paymentDate ?: return@let null
                                    AmendBookingQuotation.Rnpl(dueDate, rnpl.payNowRequired)
                                }
                                // A null transactionType stays null here and is not passed to the
                                // mapper.
                                val transactionType = quotation.transactionType?.let { TransactionTypeMapper.map(it) }
                                AmendBookingQuotation(
                                    amendmentFee,
                                    balanceDue,
                                    totalPrice,
                                    AmendBookingQuotation.Payment(method, label),
                                    rnpl,
                                    transactionType,
                                )
                            },
                            it.onAmendBookingTravellersError?.let { travellersError -> AmendTravellersErrorMapper.map(travellersError.errorType) },
                        )
                    } ?: error("AmendBookingTravellersQuotationFetcher: Response data is null")
                )
            }

            9 -> {
                // Kind 9 lists the amendment options for a date. filterIsInstance removes null
                // entries and entries of other types, and mapNotNull drops options that cannot be
                // mapped. A null result or a null options list gives an empty list, not an error.
                val result = ((value as QueryResponse<*>).requireData() as AmendBookingOptionsData).amendBookingOptionsForDate
                downstream.emit(
                    AmendBookingOptionsForDateResponse(
                        result?.options?.filterIsInstance<AmendmentOptionsDTO>()?.mapNotNull {
                            val fixedOption = it.fixedAmendmentOptionAttributes
                            // An option may carry fixed attributes, timed attributes or neither.
                            // Fixed is checked first, so an option that has both is mapped as a
                            // fixed option. An option with neither maps to null and is dropped.
                            val timedOption = it.timedAmendmentOptionAttributes
                            // Quotation data is read only from the fixed option; timed options read
                            // theirs per start time below.
                            val walletData = fixedOption?.quotation?.amendBookingOptionQuotationAttributes
                            if (fixedOption != null) {
                                // A fixed option without a tourOption yields null from this let
                                // and is dropped from the list.
                                fixedOption.tourOption?.let { tourOptionData ->
                                    val tourOptionFragment = tourOptionData.tourOptionAttributes
                                    val tourOption =
                                        TourOption(
                                            tourOptionFragment.productCode,
                                            tourOptionFragment.tourGradeCode,
                                            tourOptionFragment.title,
                                            tourOptionFragment.description,
                                        )
                                    // The price difference is optional. When it is present, its
                                    // money and its transaction type are mapped together into one
                                    // TourOptionPriceDifference.
                                    val priceDifference =
                                        fixedOption.priceDifference?.let { priceDifference ->
                                            val difference = priceDifference.tourOptionPriceDifferenceAttributes
                                            TourOptionPriceDifference(
                                                MoneyMapper.fromAmount(difference.price.bookingManagementMoneyAttributes),
                                                TransactionTypeMapper.map(difference.transactionType),
                                            )
                                        }
                                    // The arguments are positional. The pay-now flag is false when
                                    // the quotation or its rnplAmendment is missing. The last
                                    // argument is the quotation's currentPrice, or null when there
                                    // is no quotation.
                                    AmendBookingOption.FixedAmendmentOption(
                                        tourOption,
                                        priceDifference,
                                        fixedOption.available,
                                        fixedOption.selected,
                                        fixedOption.selected,
                                        walletData?.rnplAmendment?.payNowRequired ?: false,
                                        walletData?.let { debit -> MoneyMapper.fromAmount(debit.currentPrice.bookingManagementMoneyAttributes) },
                                    )
                                }
                            } else if (timedOption != null) {
                                // A timed option needs both start times and a tour option. Each
                                // start time carries its own price difference and quotation.
                                val startTimes = timedOption.startTimes
                                val tourOptionData = timedOption.tourOption
                                // If either startTimes or tourOption is null, the timed option
                                // yields null and is dropped, even when the other one is present.
                                if (startTimes != null && tourOptionData != null) {
                                    val tourOptionFragment = tourOptionData.tourOptionAttributes
                                    val tourOption =
                                        TourOption(
                                            tourOptionFragment.productCode,
                                            tourOptionFragment.tourGradeCode,
                                            tourOptionFragment.title,
                                            tourOptionFragment.description,
                                        )
                                    // Null start times are removed before mapping. An empty or
                                    // all-null list therefore still gives a TimedAmendmentOption,
                                    // with no start times, and the option is kept.
                                    val startTimeOptions =
                                        startTimes.filterNotNull().map { startTimeOption ->
                                            val startTimeData = startTimeOption.startTimeAmendmentAttributes
                                            val debit = startTimeData.quotation?.amendBookingOptionQuotationAttributes
                                            val priceDifference =
                                                startTimeData.priceDifference?.let { priceDifference ->
                                                    val difference = priceDifference.tourOptionPriceDifferenceAttributes
                                                    TourOptionPriceDifference(
                                                        MoneyMapper.fromAmount(difference.price.bookingManagementMoneyAttributes),
                                                        TransactionTypeMapper.map(difference.transactionType),
                                                    )
                                                }
                                            // Each start time uses its own quotation for
                                            // payNowRequired and the current price, with the same
                                            // defaults of false and null as the fixed case. The
                                            // fifth argument is always false here.
                                            StartTimeAmendment(
                                                startTimeData.startTime,
                                                priceDifference,
                                                startTimeData.available,
                                                startTimeData.selected,
                                                false,
                                                debit?.rnplAmendment?.payNowRequired ?: false,
                                                debit?.let { MoneyMapper.fromAmount(it.currentPrice.bookingManagementMoneyAttributes) },
                                            )
                                        }
                                    AmendBookingOption.TimedAmendmentOption(
                                        tourOption,
                                        startTimeOptions,
                                        timedOption.selected,
                                        timedOption.selected,
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } ?: emptyList(),
                    )
                )
            }

            11 -> {
                // Kind 11 converts a layout size into a Coil image Size. If either side is below
                // half a pixel, no Size is produced and nothing is emitted for that value.
                // Example: 0.4 × 100 gives null.
                val size = value as LayoutSize
                // Stands in for the pixel value of any side that is infinite.
                val undefined: SizeDimension = UndefinedDimension
                // both packed dimensions are NaN
                val imageSize = if (size.packedValue == 9205357640488583168L) {
                    ImageSize.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    val width = size.width
                    val height = size.height
                    // roundToInt rounds to the nearest integer and rounds halves up. For example,
                    // 0.5 × 200.4 becomes 1 × 200 pixels, and an infinite width with a height of
                    // 300.0 becomes (undefined, 300).
                    ImageSize(
                        if (!width.isInfinite() && !width.isNaN()) {
                            PixelDimension(size.width.roundToInt())
                        } else {
                            undefined
                        },
                        if (!height.isInfinite() && !height.isNaN()) {
                            PixelDimension(size.height.roundToInt())
                        } else {
                            undefined
                        },
                    )
                } else {
                    null
                }
                // When imageSize is null, nothing is emitted for this input and no fallback value
                // takes its place.
                if (imageSize != null) {
                    downstream.emit(imageSize)
                }
            }

            // Kind 12 reads product and priceCalendar without null checks. It builds one
            // availability rule and one price entry for each calendar date.
            12 -> {
                ((value as QueryResponse<*>).requireData() as ProductAvailabilityData).let { result ->
                    downstream.emit(
                        AvailabilityResponse(
                            result.product.paxRules.let { item ->
                                AvailabilityResponse.Rule(
                                    item.date,
                                    item.maxTravelers,
                                    item.minTravelers,
                                    item.ageBands.filterIsInstance<AgeBandConfig>().map {
                                        // filterIsInstance keeps only AgeBandConfig entries, so
                                        // null entries and entries of other types never reach this
                                        // point. Each kept band passes its age limits and
                                        // per-booking limits through unchanged.
                                        AvailabilityResponse.AgeGroupRule(
                                            it.ageBand.toAgeGroup(),
                                            it.minAge,
                                            it.maxAge,
                                            it.minPerBooking,
                                            it.maxPerBooking,
                                            it.countableAsAdult,
                                        )
                                    },
                                    item.requiresAdult,
                                    item.displayTravelers,
                                    item.minTravelers,
                                    item.maxTravelers,
                                )
                            },
                            result.priceCalendar.map {
                                // A calendar date without a price stays in the list with null
                                // money and is not removed.
                                AvailabilityResponse.PriceByCalendar(
                                    it.date,
                                    it.price?.let { price -> MoneyMapper.fromPrice(price.priceAttributes) },
                                )
                            },
                        )
                    )
                }
            }

            14 -> {
                // Kind 14 passes on only the isEnabled flag of status.
                val result = (value as QueryResponse<*>).requireData() as StatusQueryData
                downstream.emit(StatusResponse(result.status.isEnabled))
            }

            15 -> {
                // Kind 15: a null bookedItemCredit gives BookedCreditResponse(null). An issued
                // credit needs both activeFrom and expiresAt. If either is null, IssuedCredit is
                // null, but eligibleForIssuance is still reported.
                val result = ((value as QueryResponse<*>).requireData() as BookedItemCreditData).bookedItemCredit
                downstream.emit(
                    BookedCreditResponse(
                        result?.let {
                            BookedCredit(
                                it.eligibleForIssuance,
                                it.issuedCredit?.let { issuedCredit ->
                                    val issuedAt = issuedCredit.activeFrom
                                    val expiresAt = issuedCredit.expiresAt
                                    if (issuedAt != null && expiresAt != null) {
                                        BookedCredit.IssuedCredit(
                                            issuedCredit.awardAmount.creditMoneyAttributes.toMoney(),
                                            issuedAt,
                                            expiresAt,
                                            issuedCredit.immediatelyAvailable,
                                        )
                                    } else {
                                        null
                                    }
                                },
                            )
                        }
                    )
                )
            }

            18 -> {
                // Kind 18 reaches the departure details through a chain of safe calls. A null
                // anywhere in me, bookedItem, the attributes or travelInformation ends in
                // error(...), which throws IllegalStateException out of emit.
                val result = ((value as QueryResponse<*>).requireData() as MeData).me
                val details = result?.bookedItem?.bookingDepartureDetailsAttributes?.travelInformation
                downstream.emit(
                    details?.let {
                        val bookingDateInfo = it.departureDateTime
                        // Only the first opening-hours entry is used. The as cast throws
                        // ClassCastException if that element has another type. A null or empty
                        // list gives null opening and closing times.
                        val informationTabVisibility = bookingDateInfo.operatorOpeningHours?.firstOrNull() as OperatorOpeningHour?
                        // ZoneId.of throws DateTimeException for an unknown zone id, and that
                        // propagates out of emit. Missing pickup flags count as false. The
                        // departureTime comparison is true only when no departure time is
                        // given.
                        BookingDepartureDetailsResponse(
                            BookingTravelInfo(
                                bookingDateInfo.productDateTime,
                                ZoneId.of(bookingDateInfo.productTimezone.zoneId),
                                informationTabVisibility?.opensAt,
                                informationTabVisibility?.closesAt,
                                null,
                                it.startPoints.mapNotNull { arrivalInfoFragment ->
                                    arrivalInfoFragment.bookingStartPointAttributes.toStartTravelPoint()
                                },
                                it.endPoints.mapNotNull { departureInfoFragment ->
                                    departureInfoFragment.bookingEndPointAttributes.toEndTravelPoint()
                                },
                                it.canUseAnyStartPoint,
                                it.pickupLocationAvailable ?: false,
                                it.pickupLocationSelected ?: false,
                                bookingDateInfo.departureTime == null,
                                it.stashedStartPointRawText,
                            )
                        )
                    } ?: error("BookingDepartureDetailsFetcher: Response data is null")
                )
            }

            // Kinds 19 and 21 take booking out of a BookingResponse made at an earlier stage and
            // emit it even when it is null.
            19 -> downstream.emitBooking(value)
            // Kinds 20 and 22 behave the same: both take booking out of a DetailedBookingResponse
            // and emit it.
            20 -> downstream.emitDetailedBooking(value)
            21 -> downstream.emitBooking(value)
            22 -> downstream.emitDetailedBookingDetails(value)
            // Kind 23 builds a DetailedBookingResponse from raw query data, and kind 24 builds a
            // BookingResponse. Both are done by the functions below.
            23 -> downstream.mapDetailedBookingResponse(value)
            24 -> downstream.mapBookingResponse(value)
            // Kind 10 maps an article. A null article gives ArticleResponse(null). In a present
            // article, heroImage is read without a null check, and so is the author's profilePhoto
            // when an author exists.
            10 -> {
                val result = ((value as QueryResponse<*>).requireData() as ArticleQueryData).article
                downstream.emit(
                    ArticleResponse(
                        result?.let {
                            val articleFragment = it.cmsArticleAttributes
                            Article(
                                ArticleImageMapper.map(articleFragment.heroImage.cmsImageAttributes),
                                articleFragment.headline,
                                articleFragment.subhead,
                                articleFragment.author?.let { author ->
                                    ArticleAuthor(
                                        author.name,
                                        ArticleImageMapper.map(author.profilePhoto.cmsImageAttributes),
                                    )
                                },
                                articleFragment.date,
                                articleFragment.readingTime,
                                articleFragment.introduction.toString(),
                                articleFragment.sections.orEmpty().map { section ->
                                    val sectionData = section.cmsArticleSectionAttributes
                                    // A null sections list gives no sections. A section image
                                    // without a photo still keeps its credit. Shelf products are
                                    // read through onCmsProductShelf, and a missing shelf or items
                                    // list gives an empty product list.
                                    ArticleSection(
                                        sectionData.header,
                                        sectionData.image?.let { image ->
                                            ArticlePhoto(
                                                image.photo?.let { ArticleImageMapper.map(it.cmsImageAttributes) },
                                                image.photoCredit,
                                            )
                                        },
                                        sectionData.subhead,
                                        sectionData.text?.toString(),
                                        sectionData.shelf?.onCmsProductShelf?.items?.mapNotNull { product ->
                                            if (product != null) {
                                                // A product without a defaultPhoto is dropped from
                                                // the shelf, for example 5 items with one null and
                                                // one without a photo give 3 products. A missing
                                                // title becomes an empty string, and missing
                                                // sell-out or free-cancellation flags become false.
                                                val productData = product.productAttributes
                                                val photoData = productData.defaultPhoto?.photoAttributes ?: return@mapNotNull null
                                                Product(
                                                    productData.title?.text ?: "",
                                                    productData.productCode,
                                                    productData.likelyToSellOut ?: false,
                                                    productData.cancellationPolicy?.freeCancellation ?: false,
                                                    productData.primaryLocation?.let { location ->
                                                        BookingMappers.toProductLocation(location.productLocationAttributes)
                                                    },
                                                    productData.pricingInfo?.let { pricing ->
                                                        PricingInfoMapper.map(pricing.pricingInfoAttributes)
                                                    },
                                                    PhotoMapper.toPhoto(photoData),
                                                    emptyList(),
                                                    productData.reviewSummary?.let { reviewSummary ->
                                                        reviewSummary.reviewSummaryAttributes.toReviewSummary()
                                                    },
                                                    productData.itinerary?.itineraryDurationAttributes?.let { ItineraryDurationMapper.toItineraryDuration(it) },
                                                )
                                            } else {
                                                null
                                            }
                                        }.orEmpty(),
                                    )
                                },
                            )
                        }
                    )
                )
            }
            // Kinds 16 and 25 read data of shapes the tree lacks; they wait in ResponseMapperPending.kt.
            16, 25 -> error("ResponseMapper kind $kind is in ResponseMapperPending.kt")
            // Kind 26 forwards a Boolean only when it is true. False values are dropped.
            26 -> downstream.emitIfTrue(value)
            // Kind 27 wraps a phone number, which may be null, into a contact option.
            27 -> downstream.emitContactTourOperator(value)
            // Kind 28 behaves like kinds 19 and 21: it takes booking from a BookingResponse and
            // emits it.
            28 -> downstream.emitBookingResponse(value)

            else -> {
                // Any kind not listed, negative numbers included, is treated as a
                // DetailedBookingResponse and its booking is emitted. A value of another type
                // throws ClassCastException.
                downstream.emit((value as DetailedBookingResponse).booking)
            }
        }
    }

    /**
     * Builds a DetailedBookingResponse from the detailed booking query and emits it on this
     * collector. A null me throws IllegalStateException. A booking without product info is
     * reported through AppLogger and sent as DetailedBookingResponse(null), so downstream receives
     * a response with no booking instead of an exception.
     */
    private suspend fun FlowCollector<Any?>.mapDetailedBookingResponse(value: Any?) {
        val result = ((value as QueryResponse<*>).requireData() as DetailedBookingData).me
        val response = result?.let {
            // bookedItem and its attribute fragments are read without null checks. product is the
            // one part whose absence is handled.
            val bookingFragment = it.bookedItem.bookingItemResultAttributes
            val productInfo = bookingFragment.product
            val travellerCounts = bookingFragment.travellerInfo
            val bookingDetail = bookingFragment.travelInformation.bookingTravelInformationAttributes
            val freeCancellation = bookingFragment.bookedProduct
            val amendments = bookingFragment.voucherInfo
            val booking = if (productInfo != null) {
                val productCode = productInfo.productCode
                val destination = productInfo.primaryDestination?.let { it.destinationAttributes.toDestination() }
                val contact = productInfo.contactInformation
                val cancellationPolicy = productInfo.cancellationPolicy
                val ticketInfo = productInfo.ticketDetails
                val phoneNumber = contact?.phone?.let { PhoneNumberMapper.map(it.phoneNumberAttributes) }
                val photo = PhotoMapper.toPhoto(productInfo.defaultPhoto.photoAttributes)
                // Ticket types are converted through TravelerComposables' toTicketType, and a
                // missing ticketDetails or voucherInfo gives TicketType.UNKNOWN. Both types feed
                // buildAllowedActions below, so they must be computed before it runs.
                val physicalTicketType =
                    ticketInfo?.let { with(TravelerComposables) { it.type.toTicketType() } } ?: TicketType.UNKNOWN
                val mobileTicketType =
                    amendments?.let { with(TravelerComposables) { it.voucherType.toTicketType() } } ?: TicketType.UNKNOWN
                val ticketInstructions = amendments?.voucherCode
                // Tickets without a ticketCode are left out of tags.
                val tags = bookingFragment.tickets.mapNotNull { tag -> tag.ticketCode }
                val isFlexBooking = bookingFragment.requiresEmailRedemption ?: false
                val cancellationPolicyType = cancellationPolicy.policyType
                // Only the first start point becomes departurePoint. No start points gives a null
                // departure point.
                val departure = bookingDetail.startPoints.firstOrNull()
                val bookingReference = bookingFragment.bookingReference
                val currencyCode = bookingFragment.bookingItinerary.id
                val totalPrice = MoneyMapper.fromPrice(bookingFragment.fullPrice.priceAttributes)
                val paidPrice = MoneyMapper.fromPrice(bookingFragment.discountedPrice.priceAttributes)
                val travelInfo = bookingDetail.toBookingTravelInfo()
                // Age-band counts and travellers are mapped in their source order, with no
                // filtering.
                val ageGroupCounts = travellerCounts.summary.ageBandCounts.map { count ->
                    with(AgeGroupCountMapper) { count.bookingAgeBandCountAttributes.toAgeGroupCount() }
                }
                val travellers = travellerCounts.travellers.map { traveller ->
                    traveller.attributes.toBookingTraveller()
                }
                val booker = bookingFragment.booker.let { booker ->
                    Booker(booker.firstName, booker.lastName, booker.email)
                }
                val location = productInfo.primaryLocation?.let { BookingMappers.toProductLocation(it.productLocationAttributes) }
                val productCancellationPolicy = ProductCancellationPolicy(
                    cancellationPolicy.freeCancellation,
                    cancellationPolicy.localizedConditions ?: emptyList(),
                    cancellationPolicy.policyCategory,
                    cancellationPolicy.policyDescription,
                )
                // A missing tourLanguage leaves language null. Both UNKNOWN and UNKNOWN__ map to
                // TourLanguageOption.UNKNOWN.
                val language = bookingFragment.tourLanguage?.let { tourLanguage ->
                    val option = when (tourLanguage.optionType) {
                        TourLanguageOptionDto.WRITTEN -> TourLanguageOption.WRITTEN
                        TourLanguageOptionDto.AUDIO -> TourLanguageOption.AUDIO
                        TourLanguageOptionDto.GUIDE -> TourLanguageOption.GUIDE
                        TourLanguageOptionDto.UNKNOWN -> TourLanguageOption.UNKNOWN
                        TourLanguageOptionDto.UNKNOWN__ -> TourLanguageOption.UNKNOWN
                    }
                    TourLanguage(tourLanguage.language, option)
                }
                val supplier = freeCancellation.supplier.let { supplier ->
                    Supplier(supplier.code, supplier.name)
                }
                // A status the mapper cannot convert, shown by a null result, becomes
                // BookingStatus.UNAVAILABLE. mapBookingResponse has no such fallback.
                val status = EnumMappers.toBookingStatus(bookingFragment.status) ?: BookingStatus.UNAVAILABLE
                val departurePoint = departure?.let { DeparturePointMapper.map(it.bookingStartPointAttributes) }
                // Before-you-go notes without text are dropped. Missing ticketDetails or missing
                // notes give an empty list.
                val ticketNotes = ticketInfo?.beforeYouGo?.mapNotNull { note -> note.text } ?: emptyList()
                val cancellation = bookingFragment.cancellationPolicy
                val deadline = cancellation.freeCancellationDetails
                // UNKNOWN and UNKNOWN__ both map to the domain UNKNOWN. This when is an exhaustive
                // expression over the policy enum, so a new wire value stops compilation until it
                // is mapped here and in mapBookingResponse.
                val policyType = when (cancellationPolicyType) {
                    CancellationPolicyTypeDto.STANDARD -> CancellationPolicyType.STANDARD
                    CancellationPolicyTypeDto.ALL_SALES_FINAL -> CancellationPolicyType.ALL_SALES_FINAL
                    CancellationPolicyTypeDto.CUSTOM -> CancellationPolicyType.CUSTOM
                    CancellationPolicyTypeDto.STRICT -> CancellationPolicyType.STRICT
                    CancellationPolicyTypeDto.MODERATE -> CancellationPolicyType.MODERATE
                    CancellationPolicyTypeDto.FLEXIBLE -> CancellationPolicyType.FLEXIBLE
                    CancellationPolicyTypeDto.UNKNOWN,
                    CancellationPolicyTypeDto.UNKNOWN__ -> CancellationPolicyType.UNKNOWN
                }
                // The deadline time and the zone are both null when freeCancellationDetails is
                // missing. A present timezone whose id ZoneId.of rejects throws DateTimeException,
                // which ends the whole mapping.
                val cancellationPolicyInfo = CancellationPolicy(
                    cancellation.cancellationPolicyText,
                    deadline?.dueDateTimeForFreeCancellation,
                    deadline?.cancellationTimezone?.let { ZoneId.of(it.zoneId) },
                    policyType,
                )
                val reviewInfo = bookingFragment.review
                // reviewAllowed takes hasSubmittedReview unchanged, and is false when there is no
                // review data.
                val reviewAllowed = reviewInfo?.hasSubmittedReview ?: false
                // The review is paired with a thumbnail chosen from the product photo, and the
                // thumbnail's url may be null. mapBookingResponse passes null in this position.
                val review = reviewInfo?.review?.let { reviewData ->
                    val photoSize = photo.selectThumbnailFromPhoto()
                    ReviewMapper.map(reviewData.reviewAttributes, photoSize?.url)
                }
                val inclusions = freeCancellation.inclusions ?: emptyList()
                val exclusions = freeCancellation.exclusions ?: emptyList()
                // Allowed actions are derived from the server's list of booking actions together
                // with the two ticket types and the flex flag computed above.
                val allowedActions = buildAllowedActions(
                    bookingFragment.allowedActions.booking,
                    physicalTicketType,
                    mobileTicketType,
                    isFlexBooking,
                )
                // Missing operator notes become an empty string. Each safety measure keeps its
                // localised text.
                val safetyMeasures = productInfo.enhancedSafetyMeasures?.let { safety ->
                    EnhancedSafetyMeasures(
                        safety.safetyMeasures.map { measure -> ProductEnhancedSafetyMeasure(measure.localisedText) },
                        safety.tourOperatorNotes ?: "",
                    )
                }
                // Each item is tried as a product shelf, then as a banner, then as a disclaimer. A
                // null shelves list stays null and does not become an empty list.
                val shelves = bookingFragment.shelf.shelves?.mapNotNull { item ->
                    val productShelf = item.onExploreProductShelf
                    if (productShelf != null) {
                        val shelfData = productShelf.exploreProductShelfAttributes
                        // Null products inside a product shelf are skipped. The shelf keeps its
                        // item id and title.
                        BookingShelf.ProductShelf(
                            item.id,
                            shelfData.title,
                            shelfData.products.mapNotNull { product ->
                                product?.let { it.exploreProductAttributes.toProduct() }
                            },
                        )
                    } else {
                        val banner = item.onExploreBanner
                        if (banner != null) {
                            val bannerData = banner.exploreBannerAttributes
                            val title = bannerData.title
                            // Banner content is kept only when it is a String. A banner with a
                            // null title, or with content of any other type, is dropped from the
                            // shelves.
                            val imageUrl = bannerData.content as? String
                            if (title != null && imageUrl != null) {
                                BookingShelf.BannerShelf(item.id, title, imageUrl, bannerData.cta)
                            } else {
                                null
                            }
                        } else {
                            val disclaimer = item.onExploreDisclaimerShelf
                            if (disclaimer != null) {
                                val disclaimerData = disclaimer.exploreDisclaimerShelfAttributes
                                // A disclaimer target that is absent, or that cannot be converted,
                                // falls back to DisclaimerTarget.UNKNOWN. Items that match none of
                                // the three shapes are dropped.
                                BookingShelf.DisclaimerShelf(
                                    item.id,
                                    disclaimerData.disclaimerTarget?.toDisclaimerTarget()
                                        ?: DisclaimerTarget.UNKNOWN,
                                )
                            } else {
                                null
                            }
                        }
                    }
                }
                // Here ticketUrl is converted with toString() directly, while mapBookingResponse
                // uses a safe call.
                val externalTicket = bookingFragment.externalTicket?.let { ExternalTicket(it.ticketUrl.toString()) }
                // Any ineligibility reason outside the six listed, null included, maps to UNKNOWN.
                // The isEligible flag is passed through unchanged.
                val reviewEligibility = bookingFragment.reviewEligibility?.let { eligibility ->
                    val ineligibleReason =
                        when (eligibility.ineligibilityReason) {
                            IneligibilityToReviewReasonDto.BOOKED_ITEM_NOT_FOUND ->
                                DomainIneligibilityToReviewReason.BOOKED_ITEM_NOT_FOUND
                            IneligibilityToReviewReasonDto.MEMBER_ACCOUNT_NOT_FOUND ->
                                DomainIneligibilityToReviewReason.MEMBER_ACCOUNT_NOT_FOUND
                            IneligibilityToReviewReasonDto.MISSING_ACTIVITY_ID ->
                                DomainIneligibilityToReviewReason.MISSING_ACTIVITY_ID
                            IneligibilityToReviewReasonDto.PREVIOUS_REVIEW_EXISTS ->
                                DomainIneligibilityToReviewReason.PREVIOUS_REVIEW_EXISTS
                            IneligibilityToReviewReasonDto.TOUR_NOT_STARTED ->
                                DomainIneligibilityToReviewReason.TOUR_NOT_STARTED
                            IneligibilityToReviewReasonDto.BOOKED_ITEM_STATE_NOT_ELIGIBLE ->
                                DomainIneligibilityToReviewReason.BOOKED_ITEM_STATE_NOT_ELIGIBLE
                            else -> DomainIneligibilityToReviewReason.UNKNOWN
                        }
                    ReviewEligibility(ineligibleReason, eligibility.isEligible)
                }
                // Redemption locations default to an empty list when voucherInfo or its locations
                // are missing.
                val locations = amendments?.redemptionLocations?.map { location ->
                    BookingMappers.toProductLocation(location.productLocationAttributes)
                } ?: emptyList()
                // Redemption instructions without text are dropped and the rest are joined with
                // newlines, so "A", null, "B" gives "A\nB". Missing instructions give null, while
                // a list with no text at all gives an empty string.
                val notes = amendments?.redemptionInstructions?.mapNotNull { note -> note.text }?.joinToString(separator = "\n")
                val itinerary = productInfo.productFragment.itinerary?.let { ItineraryMapper.map(it) }
                // The arguments are positional and must follow DetailedBooking's parameter order.
                // This mapping passes the mapped shelves and a null sharing info;
                // mapBookingResponse does the reverse.
                DetailedBooking(
                    bookingReference,
                    travelInfo,
                    ageGroupCounts,
                    productCode,
                    freeCancellation.name,
                    productInfo.description.text,
                    location,
                    photo,
                    phoneNumber,
                    bookingFragment.tourGrade.name,
                    language,
                    status,
                    ticketNotes,
                    tags,
                    isFlexBooking,
                    inclusions,
                    exclusions,
                    externalTicket,
                    allowedActions,
                    itinerary,
                    currencyCode,
                    totalPrice,
                    paidPrice,
                    travellers,
                    booker,
                    bookingFragment.bookedOnDateTime,
                    destination?.id,
                    destination?.name,
                    destination?.photoSize,
                    productCancellationPolicy,
                    supplier,
                    departurePoint,
                    physicalTicketType,
                    mobileTicketType,
                    ticketInstructions,
                    locations,
                    cancellationPolicyInfo,
                    reviewAllowed,
                    review,
                    productInfo.isNonRefundable,
                    safetyMeasures,
                    shelves,
                    reviewEligibility,
                    null,
                    notes,
                )
            } else {
                // The missing product is reported as a NullPointerException that is not thrown,
                // and the booking becomes null.
                AppLogger.reportError(
                    "BookingMapper",
                    NullPointerException("Failed to construct `Booking`, product code is null")
                )
                null
            }
            // Both branches give a DetailedBookingResponse, so a null booking is wrapped and not
            // treated as an error.
            booking?.let { DetailedBookingResponse(it) }
                ?: DetailedBookingResponse(null)
        } ?: error("BookingFetcher: Response data is null")
        emit(response)
    }

    /**
     * Builds a BookingResponse from the booking query and emits it. Unlike the detailed mapping, a
     * null booking result is not an error and is emitted as BookingResponse(null). When
     * bookingResultAttributes is missing, the result is read as a travel-companion booking.
     */
    private suspend fun FlowCollector<Any?>.mapBookingResponse(value: Any?) {
        val result = ((value as QueryResponse<*>).requireData() as BookingData).booking
        // The DetailedBooking built below is stored as Booking?, so this one value can hold either
        // it or a travel-companion booking.
        val booking: Booking? = result?.let { bookingResult ->
            val bookingFragment = bookingResult.bookingResultAttributes

            if (bookingFragment != null) {
                val productInfo = bookingFragment.product
                val travellerCounts = bookingFragment.travellerInfo
                val bookingDetail = bookingFragment.travelInformation.bookingTravelInformationAttributes
                val freeCancellation = bookingFragment.bookedProduct
                val amendments = bookingFragment.voucherInfo

                if (productInfo != null) {
                    val ticketInfo = productInfo.ticketDetails
                    val productCode = productInfo.productCode
                    val destination = productInfo.primaryDestination?.let { it.destinationAttributes.toDestination() }
                    val departure = bookingDetail.startPoints.firstOrNull()
                    val cancellationPolicy = productInfo.cancellationPolicy
                    // Ticket types are mapped inline here. MOBILE_ONLY and PAPER are recognised,
                    // and any other value, or a null source, gives UNKNOWN.
                    val physicalTicketType = when (ticketInfo?.type) {
                        TicketTypeDto.MOBILE_ONLY -> TicketType.MOBILE_ONLY
                        TicketTypeDto.PAPER -> TicketType.PAPER
                        else -> TicketType.UNKNOWN
                    }
                    val mobileTicketType = when (amendments?.voucherType) {
                        TicketTypeDto.MOBILE_ONLY -> TicketType.MOBILE_ONLY
                        TicketTypeDto.PAPER -> TicketType.PAPER
                        else -> TicketType.UNKNOWN
                    }
                    val isFlexBooking = bookingFragment.requiresEmailRedemption ?: false
                    val cancellationPolicyType = cancellationPolicy.policyType
                    val bookingReference = bookingFragment.bookingReference
                    // supplierContact holds the tour grade's name and fills the same argument
                    // position that the detailed mapping fills with
                    // bookingFragment.tourGrade.name.
                    val supplierContact = bookingFragment.tourGrade.name
                    val travelInfo = bookingDetail.toBookingTravelInfo()
                    val language = bookingFragment.tourLanguage?.let { tourLanguage ->
                        TourLanguage(
                            tourLanguage.language,
                            BookingMappers.toTourLanguageOption(tourLanguage.optionType),
                        )
                    }
                    // There is no fallback here: whatever BookingEnumMappers returns is passed on.
                    val status = BookingEnumMappers.toBookingStatus(bookingFragment.status)
                    val inclusions = freeCancellation.inclusions ?: emptyList()
                    val exclusions = freeCancellation.exclusions ?: emptyList()
                    // The safe call lets a null ticketUrl become a null string inside
                    // ExternalTicket.
                    val externalTicket = bookingFragment.externalTicket?.let { ExternalTicket(it.ticketUrl?.toString()) }
                    val location = productInfo.primaryLocation?.let { BookingMappers.toProductLocation(it.productLocationAttributes) }
                    val photo = PhotoMapper.toPhoto(productInfo.defaultPhoto.photoAttributes)
                    val phoneNumber = productInfo.contactInformation?.phone?.let { PhoneNumberMapper.map(it.phoneNumberAttributes) }
                    val tags = bookingFragment.tickets.mapNotNull { tag -> tag.ticketCode }
                    // Age groups are built inline from the count and the age band, not through
                    // AgeGroupCountMapper as in the detailed mapping.
                    val ageGroupCounts = travellerCounts.summary.ageBandCounts.map { count ->
                        val ageGroup = count.bookingAgeBandCountAttributes.ageBand.toAgeGroup()
                        AgeGroupCount(count.bookingAgeBandCountAttributes.count, ageGroup)
                    }
                    val ticketNotes = ticketInfo?.beforeYouGo?.mapNotNull { note -> note.text } ?: emptyList()
                    // Sharing info is built only in this mapping. Every companion gets false as
                    // its fourth argument, and the display flag and the maximum companion count
                    // are passed through unchanged.
                    val sharingInfo = bookingFragment.sharingInfo?.let { sharedBooking ->
                        val companions = sharedBooking.travelCompanions.map { companion ->
                            TravelCompanion(
                                companion.firstName,
                                companion.lastNameInitial,
                                companion.travelCompanionRef,
                                false,
                                companion.emailAddress,
                            )
                        }
                        BookingSharingInfo(sharedBooking.canDisplayTravelCompanions, companions, sharedBooking.maxTravelCompanions)
                    }
                    val booker = bookingFragment.booker.let { booker ->
                        Booker(booker.firstName, booker.lastName, booker.email)
                    }
                    val ticketInstructions = amendments?.voucherCode
                    val currencyCode = bookingFragment.bookingItinerary.id
                    val totalPrice = MoneyMapper.fromPrice(bookingFragment.fullPrice.priceAttributes)
                    val paidPrice = MoneyMapper.fromPrice(bookingFragment.discountedPrice.priceAttributes)
                    // Travellers are built inline with an empty final list. leadTraveller is read
                    // again from traveller.attributes, the same object as travellerData.
                    val travellers = travellerCounts.travellers.map { traveller ->
                        val travellerData = traveller.attributes
                        BookingTraveller(
                            travellerData.id,
                            travellerData.firstName,
                            travellerData.lastName,
                            travellerData.ageBand.toAgeGroup(),
                            traveller.attributes.leadTraveller,
                            emptyList(),
                        )
                    }
                    val supplier = freeCancellation.supplier.let { supplier ->
                        Supplier(supplier.code, supplier.name)
                    }
                    val departurePoint = departure?.let { DeparturePointMapper.map(it.bookingStartPointAttributes) }
                    val productCancellationPolicy = ProductCancellationPolicy(
                        cancellationPolicy.freeCancellation,
                        cancellationPolicy.localizedConditions ?: emptyList(),
                        cancellationPolicy.policyCategory,
                        cancellationPolicy.policyDescription,
                    )
                    val cancellation = bookingFragment.cancellationPolicy
                    val deadline = cancellation.freeCancellationDetails
                    val policyType = when (cancellationPolicyType) {
                        CancellationPolicyTypeDto.STANDARD -> CancellationPolicyType.STANDARD
                        CancellationPolicyTypeDto.ALL_SALES_FINAL -> CancellationPolicyType.ALL_SALES_FINAL
                        CancellationPolicyTypeDto.CUSTOM -> CancellationPolicyType.CUSTOM
                        CancellationPolicyTypeDto.STRICT -> CancellationPolicyType.STRICT
                        CancellationPolicyTypeDto.MODERATE -> CancellationPolicyType.MODERATE
                        CancellationPolicyTypeDto.FLEXIBLE -> CancellationPolicyType.FLEXIBLE
                        CancellationPolicyTypeDto.UNKNOWN,
                        CancellationPolicyTypeDto.UNKNOWN__ -> CancellationPolicyType.UNKNOWN
                    }
                    val cancellationPolicyInfo = CancellationPolicy(
                        cancellation.cancellationPolicyText,
                        deadline?.dueDateTimeForFreeCancellation,
                        deadline?.cancellationTimezone?.let { ZoneId.of(it.zoneId) },
                        policyType,
                    )
                    val reviewInfo = bookingFragment.review
                    val reviewAllowed = reviewInfo?.hasSubmittedReview ?: false
                    // No thumbnail is supplied for the review here, unlike in the detailed
                    // mapping.
                    val review = reviewInfo?.review?.let { reviewData ->
                        ReviewMapper.map(reviewData.reviewAttributes, null)
                    }
                    val allowedActions = buildAllowedActions(
                        bookingFragment.allowedActions.booking,
                        physicalTicketType,
                        mobileTicketType,
                        isFlexBooking,
                    )
                    val safetyMeasures = productInfo.enhancedSafetyMeasures?.let { safety ->
                        EnhancedSafetyMeasures(
                            safety.safetyMeasures.map { measure -> ProductEnhancedSafetyMeasure(measure.localisedText) },
                            safety.tourOperatorNotes ?: "",
                        )
                    }
                    val reviewEligibility = bookingFragment.reviewEligibility?.let { eligibility ->
                        val ineligibleReason =
                            when (eligibility.ineligibilityReason) {
                                IneligibilityToReviewReasonDto.BOOKED_ITEM_NOT_FOUND ->
                                    DomainIneligibilityToReviewReason.BOOKED_ITEM_NOT_FOUND
                                IneligibilityToReviewReasonDto.MEMBER_ACCOUNT_NOT_FOUND ->
                                    DomainIneligibilityToReviewReason.MEMBER_ACCOUNT_NOT_FOUND
                                IneligibilityToReviewReasonDto.MISSING_ACTIVITY_ID ->
                                    DomainIneligibilityToReviewReason.MISSING_ACTIVITY_ID
                                IneligibilityToReviewReasonDto.PREVIOUS_REVIEW_EXISTS ->
                                    DomainIneligibilityToReviewReason.PREVIOUS_REVIEW_EXISTS
                                IneligibilityToReviewReasonDto.TOUR_NOT_STARTED ->
                                    DomainIneligibilityToReviewReason.TOUR_NOT_STARTED
                                IneligibilityToReviewReasonDto.BOOKED_ITEM_STATE_NOT_ELIGIBLE ->
                                    DomainIneligibilityToReviewReason.BOOKED_ITEM_STATE_NOT_ELIGIBLE
                                else -> DomainIneligibilityToReviewReason.UNKNOWN
                            }
                        ReviewEligibility(ineligibleReason, eligibility.isEligible)
                    }
                    val locations = amendments?.redemptionLocations?.map { location ->
                        BookingMappers.toProductLocation(location.productLocationAttributes)
                    } ?: emptyList()
                    val notes = amendments?.redemptionInstructions?.mapNotNull { note -> note.text }?.joinToString(separator = "\n")
                    val itinerary = productInfo.productFragment.itinerary?.let { ItineraryMapper.map(it) }
                    // Uses the same positional order as mapDetailedBookingResponse, but passes an
                    // empty shelves list and a filled sharingInfo.
                    DetailedBooking(
                        bookingReference,
                        travelInfo,
                        ageGroupCounts,
                        productCode,
                        freeCancellation.name,
                        productInfo.description.text,
                        location,
                        photo,
                        phoneNumber,
                        supplierContact,
                        language,
                        status,
                        ticketNotes,
                        tags,
                        isFlexBooking,
                        inclusions,
                        exclusions,
                        externalTicket,
                        allowedActions,
                        itinerary,
                        currencyCode,
                        totalPrice,
                        paidPrice,
                        travellers,
                        booker,
                        bookingFragment.bookedOnDateTime,
                        destination?.id,
                        destination?.name,
                        destination?.photoSize,
                        productCancellationPolicy,
                        supplier,
                        departurePoint,
                        physicalTicketType,
                        mobileTicketType,
                        ticketInstructions,
                        locations,
                        cancellationPolicyInfo,
                        reviewAllowed,
                        review,
                        productInfo.isNonRefundable,
                        safetyMeasures,
                        emptyList(),
                        reviewEligibility,
                        sharingInfo,
                        notes,
                    )
                } else {
                    // The exception is reported and not thrown, so BookingResponse(null) is still
                    // emitted below.
                    val exception =
                        NullPointerException("Failed to construct `Booking`, product code is null")
                    AppLogger.reportError("BookingMapper", exception)
                    null
                }
            } else {
                // Reached when the booking fragment is missing. If the companion fragment is
                // missing too, booking is null.
                bookingResult.travelCompanionBookingItemResultAttributes?.toTravelCompanionBooking()
            }
        }
        emit(BookingResponse(booking))
    }

    /**
     * Casts to Boolean, so a null or non-Boolean value throws. False values produce no emission.
     */
    private suspend fun FlowCollector<Any?>.emitIfTrue(value: Any?) {
        if (value as Boolean) {
            emit(value)
        }
    }

    /**
     * The phone number, null or not, is passed through unchanged, and the label comes from the
     * text resource of the contact-tour-operator action.
     */
    private suspend fun FlowCollector<Any?>.emitContactTourOperator(value: Any?) {
        val phoneNumber = value as String?
        emit(
            ContactOption(
                phoneNumber,
                BookingAction.CONTACT_TOUR_OPERATOR.textResId,
            )
        )
    }

    private suspend fun FlowCollector<Any?>.emitDetailedBookingDetails(value: Any?) {
        // Emits the booking from a detailed response even when it is null.
        val booking = (value as DetailedBookingResponse).booking
        emit(booking)
    }

    private suspend fun FlowCollector<Any?>.emitBooking(value: Any?) {
        // Emits the booking from a BookingResponse even when it is null.
        val booking = (value as BookingResponse).booking
        emit(booking)
    }

    private suspend fun FlowCollector<Any?>.emitDetailedBooking(value: Any?) {
        // Same steps as emitDetailedBookingDetails.
        val booking = (value as DetailedBookingResponse).booking
        emit(booking)
    }

    private suspend fun FlowCollector<Any?>.emitBookingResponse(value: Any?) {
        // Same steps as emitBooking.
        val response = (value as BookingResponse).booking
        emit(response)
    }
}
