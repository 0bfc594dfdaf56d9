/*
 * Runs one booking-details action chosen by target. Targets 0 to 3 wrap key in a matching event
 * and send it on the view model's event channel. Any other target starts removal of the travel
 * companion identified by key.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

public class RequestSendLambda(
    public val dataSource: BookingDetailsViewModel2,
    public val key: String,
    public val target: Int
) {

    public suspend operator fun invoke() {
        when(target) {
    0 -> {
        val channel = dataSource.eventChannel
        val eventKey = key
        val event = ReferenceEvent(eventKey)
        channel.send(event)
        }
    1 -> {
        val channel = dataSource.eventChannel
        val eventKey = key
        val event = CopyBookingIdTag(eventKey)
        channel.send(event)
        }
    2 -> {
        val channel = dataSource.eventChannel
        val eventKey = key
        val event = DialPhoneNumber(eventKey)
        channel.send(event)
        }
    3 -> {
        val channel = dataSource.eventChannel
        val eventKey = key
        val event = OpenPdp(eventKey)
        channel.send(event)
        }
    else -> {
        val useCase = dataSource.reservationSharingUseCase
        val bookingRef = dataSource.bookingReference
        val companionKey = key
        // The removal request pairs the view model's current booking reference with key as the
        // companion to remove.
        val request = RemoveTravelCompanionRequest(bookingRef, companionKey)
        val requestLambda = FlowCollectingLambda2(request, null, 2)
        val requestFlow = ConnectionFactory(requestLambda)
        val useCaseLambda = UseCaseRequestLambda(useCase, null, 3)
        // The request flow is combined with the reservation-sharing use case, so the removal goes
        // through that use case.
        val scoped = FlowHelpers.scopedFlow(requestFlow, useCaseLambda)
        val transformed = FlowTransformer(scoped, 0)
        val defaultDispatcher = gk6.a
        val dispatcher = Dispatchers.IO
        // flowOn runs the stages built above on Dispatchers.IO.
        val dispatched = FlowOps.flowOn(transformed, dispatcher)
        val keyLambda = ViewModelKeyLambda(dataSource, key, null, 6)
        val operator = FlowOperator2(dispatched, keyLambda)
        val handler = TravelCompanionActionHandler(dataSource, 2)
        // The resulting flow is handed to TravelCompanionActionHandler through the operator, which
        // also carries the view model and key lambda.
        operator.execute(handler)
        }
    }
    }
}
