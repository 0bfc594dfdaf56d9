/*
 * Routes each value from upstream to a downstream ValueCollector, with a transformation chosen by
 * a fixed index. Most branches unwrap an ApiResult through ApiResults.requireData and forward the
 * payload. Other branches drop values that fail a test, map cancellation and signature responses
 * into app types, or build a new EventSink around a ScopedHandle. Each process call forwards at
 * most one value, and there is no state besides the two constructor fields. A value of the wrong
 * type fails at its cast before anything reaches downstream.
 */
package unnamed

import com.braze.events.ContentCardsUpdatedEvent
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.FallbackMessageConfiguration
import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote
import kotlin.coroutines.coroutineContext
import unnamed.BookingCancellationReason as CancellationReason
import unnamed.CancellationBannerType as RefundBanner
import unnamed.BannerType as RefundBannerType

/**
 * The index is fixed when the collector is built, so each instance always applies the same branch
 * of process.
 */
class TransformingCollector2(
    @JvmField val downstream: ValueCollector,
    @JvmField val index: Int,
) : ValueCollector {
    /**
     * Fixes the index at 10, so collectors built this way reduce a list of request results to a
     * single Boolean.
     */
    constructor(
        downstream: ValueCollector,
        source: AllSucceededFlow
    ) : this(downstream, 10)

    /**
     * Any index outside 0 to 28 falls to the else branch, which treats the value as a fallback
     * message configuration.
     */
    override suspend fun process(value: Any?) {
        when (index) {
            0 -> {
                downstream.process(ApiResults.requireData(value as ApiResult))
            }

            1 -> {
                downstream.process(ApiResults.requireData(value as ApiResult))
            }

            2 -> {
                downstream.process(ApiResults.requireData(value as ApiResult))
            }

            3 -> {
                downstream.process(ApiResults.requireData(value as ApiResult))
            }

            4 -> {
                // Forwards only the upcoming part of the unwrapped BookingsResponse rather than
                // the whole response.
                downstream.process(
                    (ApiResults.requireData(value as ApiResult) as BookingsResponse).upcoming
                )
            }

            5 -> {
                downstream.process(ApiResults.requireData(value as ApiResult))
            }

            6 -> {
                downstream.process(ApiResults.requireData(value as ApiResult))
            }

            7 -> {
                downstream.process(ApiResults.requireData(value as ApiResult))
            }

            8 -> {
                downstream.process(ApiResults.requireData(value as ApiResult))
            }

            9 -> {
                // Turns the upcoming bookings into a flag. For example, an empty upcoming list
                // sends false downstream.
                downstream.process(
                    (ApiResults.requireData(value as ApiResult) as BookingsResponse)
                        .upcoming.isNotEmpty()
                )
            }

            10 -> {
                // true only when the list is non-empty and every entry has succeeded
                downstream.process(
                    (value as List<RequestResult2?>).let { results ->
                        if (results.isEmpty()) false else results.map { it?.state == RequestState.SUCCEEDED }
                            .reduce { acc, next -> acc && next }
                    }
                )
            }

            11 -> {
                // Acts as a filter: true is forwarded and false is dropped, so downstream only
                // ever receives true.
                if (value as Boolean) {
                    downstream.process(value)
                }
            }

            12 -> {
                // Only EXPIRED and INVALID_PAYLOAD are forwarded. Every other reason is silently
                // dropped.
                if ((value as SignatureErrorReason).let(
                        listOf(
                            SignatureErrorReason.EXPIRED,
                            SignatureErrorReason.INVALID_PAYLOAD
                        )::contains
                    )
                ) {
                    downstream.process(value)
                }
            }

            13 -> {
                // Forwards only the card count, not the event itself.
                downstream.process((value as ContentCardsUpdatedEvent).cardCount)
            }

            14 -> {
                // A missing signature raises IllegalStateException instead of forwarding null. A
                // present signature is wrapped in BrazeSignature.
                downstream.process(
                    ((value as ApiResult2).data as BrazeSignatureData).signature?.let { BrazeSignature(it) }
                        ?: throw IllegalStateException(
                            "BrazeSignatureFetcher: Response data is null"
                        )
                )
            }

            15 -> {
                // Unwraps twice, first the ApiResult and then the BrazeSignature, so downstream
                // gets the raw value.
                downstream.process((ApiResults.requireData(value as ApiResult) as BrazeSignature).value)
            }

            16 -> {
                downstream.process((ApiResults.requireData(value as ApiResult) as ProductsResponse).products)
            }

            17 -> {
                // The same handle feeds both suspend lambdas and the thunk, and its source
                // supplies the handler and listener for the sink. The numeric arguments pass
                // through unchanged.
                val transform = value as ScopedHandle
                downstream.process(
                    EventSink(
                        LatestActionFlow(
                            DataActionFlow(
                                transform.cache.flow,
                                MultiTaskSuspendLambda(transform, null, 13)
                            ),
                            MultiStepSuspendLambda2(
                                transform,
                                null,
                                3
                            )
                        ),
                        transform.source.handler,
                        transform.source.listener,
                        DispatchingThunk(transform, 18)
                    )
                )
            }

            18 -> {
                downstream.process(
                    ((value as ApiResult2).data as CancelQuoteData).let { cancelData ->
                        CancelBookingDetailsResponse(
                            cancelData.result?.quote?.let { quote ->
                                BookingCancellationQuote(
                                    quote.bookingRef,
                                    quote.cancellationPolicy,
                                    quote.penalty?.let {
                                        // Penalty, money saved and refund each map only their
                                        // amount through MoneyMapper, and each stays null when
                                        // absent.
                                        MoneyMapper.toMoney(it.amount)
                                    },
                                    quote.moneySaved?.let {
                                        MoneyMapper.toMoney(it.amount)
                                    },
                                    quote.currency?.currencyCode,
                                    when (quote.refundPaymentMethod) {
                                        PaymentMethod2.CREDIT_CARD -> PaymentType.CREDIT_CARD
                                        PaymentMethod2.PAYPAL -> PaymentType.PAYPAL
                                        PaymentMethod2.GOOGLE_PAY -> PaymentType.GOOGLE_PAY
                                        PaymentMethod2.APPLE_PAY -> PaymentType.APPLE_PAY
                                        PaymentMethod2.KLARNA -> PaymentType.KLARNA
                                        PaymentMethod2.VELVIZO_CREDIT -> PaymentType.VELVIZO_CREDIT
                                        PaymentMethod2.TRIP_REWARDS -> PaymentType.TRIP_REWARDS
                                        // An unrecognised method and an absent method both map to
                                        // null, so downstream cannot tell them apart.
                                        PaymentMethod2.UNKNOWN__ -> null
                                        null -> null
                                    },
                                    quote.refund?.let {
                                        MoneyMapper.toMoney(it.amount)
                                    },
                                    quote.refundPercentage
                                )
                            },
                            cancelData.result?.reasons?.map {
                                CancellationReason(
                                    it.id,
                                    it.title,
                                    it.description
                                )
                            },
                            cancelData.result?.refundBanner?.let { banner ->
                                when (banner) {
                                    RefundBannerType.RNPL -> RefundBanner.RNPL
                                    RefundBannerType.NO_REFUND -> RefundBanner.NO_REFUND
                                    RefundBannerType.PARTIAL_REFUND -> RefundBanner.PARTIAL_REFUND
                                    // The response's UNKNOWN__ value maps to UNKNOWN, so an
                                    // unrecognised banner still produces a value rather than null.
                                    RefundBannerType.UNKNOWN__ -> RefundBanner.UNKNOWN
                                }
                            },
                            cancelData.result?.pending == true
                        )
                    }
                )
            }

            19 -> {
                downstream.process(
                    CancelBookingResponse(
                        ((value as ApiResult2).data as CustomerCancelBookingData).customerCancelBooking?.success
                    )
                )
            }

            20 -> {
                downstream.process(
                    ApiResults.mapData(value as ApiResult, ResponseMappers.booleanResponseMapper)
                )
            }

            21 -> {
                // Uses the same mapData path as index 20, with the cancellation quote mapper.
                downstream.process(
                    ApiResults.mapData(value as ApiResult, ResponseMappers.cancellationQuoteMapper)
                )
            }

            22 -> {
                downstream.process(ApiResults.requireData(value as ApiResult))
            }

            23 -> {
                downstream.process(
                    ApiResults.requireData(value as ApiResult)
                )
            }

            24 -> {
                // passes values through only while the collecting coroutine is still active
                CoroutineChecks.requireActive(coroutineContext)
                downstream.process(value)
            }

            25 -> {
                downstream.process(
                    ApiResults.requireData(value as ApiResult)
                )
            }

            26 -> {
                downstream.process(
                    ApiResults.requireData(value as ApiResult)
                )
            }

            27 -> {
                downstream.process(
                    ApiResults.requireData(value as ApiResult)
                )
            }

            28 -> {
                downstream.process(
                    ApiResults.requireData(value as ApiResult)
                )
            }

            else -> {
                val config = value as FallbackMessageConfiguration
                // Forwards only configurations that are enabled and have content. For example, an
                // enabled configuration whose content is null is dropped.
                if (config.isEnabled && config.content != null) {
                    downstream.process(value)
                }
            }
        }
    }
}
