package unnamed

import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryRequest
import kotlin.coroutines.Continuation

/**
 * The block of the travel companion summary load's flow (QueryFlow): emits the summary request once,
 * for the reservation sharing use case's step (ReservationSharingUseCaseLambda 2) to run.
 */
class TravelCompanionSummaryQuery(
    private val request: TravelCompanionSummaryRequest,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (ValueCollector) -> Unit {
    override suspend fun invoke(collector: ValueCollector) {
        collector.emit(request)
    }
}
