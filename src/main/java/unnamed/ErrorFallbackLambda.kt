/*
 * Acts as a suspend function object for a Flow catch-style handler: each instance is fixed to one
 * caseIndex, and invoke turns the upstream throwable into a single emission on the collector. Most
 * cases log under a fixed tag through logThrowableError, then emit a default such as false, true,
 * null, an empty list or an empty result. Case 7 converts amendment failures into a quotation
 * response without logging. Unknown indexes emit a NetworkError carrying the exception, also
 * unlogged.
 */
package unnamed

import com.velvizo.android.thirdparty.domain.models.BrazeAuthException
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersErrorType
import com.velvizo.android.viatorql.dtos.location.NearbyLocationResponse
import com.velvizo.android.viatorql.exceptions.AmendmentException
import kotlinx.coroutines.flow.FlowCollector

// Flow error handlers: depending on caseIndex, logs the error and emits a fallback value.
class ErrorFallbackLambda(
    private val caseIndex: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    /**
     * Emissions are typed Any?, so the collecting side must expect the value type that its chosen
     * caseIndex produces.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, exception: Throwable) {
        when (caseIndex) {
            0 -> {
                logThrowableError("BookingsWorkSchedulerImpl", exception)
                collector.emit(false)
            }

            // The logged throwable is a BrazeAuthException wrapping the original, not the original
            // itself.
            1 -> {
                logThrowableError(
                    "BrazeTrackingManagementProvider",
                    BrazeAuthException(exception),
                )
                collector.emit(null)
            }

            2 -> {
                logThrowableError("BrazeUseCaseImpl", exception)
                collector.emit(emptyList<Any?>())
            }

            3 -> {
                logThrowableError("ExploreViewModel", exception)
                collector.emit(ResponseOrLoadError.EmptyItemsResult(emptyList()))
            }

            4 -> {
                logThrowableError("FeaturesRegistry", exception)
                // Unlike cases 0 and 5, this fallback is true.
                collector.emit(true)
            }

            5 -> {
                logThrowableError("FirebaseFeaturesProvider", exception)
                collector.emit(false)
            }

            6 -> {
                logThrowableError("LocationUseCaseImpl", exception)
                collector.emit(NearbyLocationResponse(null, false))
            }

            7 -> {
                // Only AmendmentException becomes a response; any other throwable reaches the
                // rethrow below and ends the flow with that error.
                if (exception is AmendmentException) {
                    return collector.emit(
                        AmendBookingOptionsQuotationResponse(
                            data = null,
                            tourGradeCode = "",
                            errorType = when (exception.errorTypes[0]) {
                                // Only errorTypes[0] chooses the type, so later codes are ignored;
                                // codes not matched here fall to INTERNAL_SERVER_ERROR, and an
                                // empty errorTypes throws from the index instead of emitting.
                                AmendmentErrorCode.INTERNAL_SERVER_ERROR ->
                                    AmendBookingTravellersErrorType.INTERNAL_SERVER_ERROR

                                AmendmentErrorCode.BOOKING_NOT_FOUND ->
                                    AmendBookingTravellersErrorType.BOOKING_NOT_FOUND

                                AmendmentErrorCode.BAD_REQUEST ->
                                    AmendBookingTravellersErrorType.BAD_REQUEST

                                AmendmentErrorCode.REQUEST_UNAUTHORIZED ->
                                    AmendBookingTravellersErrorType.REQUEST_UNAUTHORIZED

                                AmendmentErrorCode.PAYMENT_ERROR ->
                                    AmendBookingTravellersErrorType.PAYMENT_ERROR

                                AmendmentErrorCode.QUOTATION_UNAVAILABLE ->
                                    AmendBookingTravellersErrorType.QUOTATION_UNAVAILABLE

                                else -> AmendBookingTravellersErrorType.INTERNAL_SERVER_ERROR
                            }
                        )
                    )
                }
                // Rethrowing from the handler propagates the original error downstream instead of
                // emitting a fallback.
                throw exception
            }

            8 -> {
                // This case logs with a null tag.
                logThrowableError(null, exception)
                collector.emit(ConversationStartersResponse(emptyList()))
            }

            9 -> {
                logThrowableError("RecentlyViewedViewModel", exception)
                // Same empty-items fallback as case 3, under a different log tag.
                collector.emit(ResponseOrLoadError.EmptyItemsResult(emptyList()))
            }

            else -> collector.emit(
                ResponseOrLoadError.NetworkError(
                    e = exception
                )
            )
        }
    }
}
