/*
 * Wraps a booking request in a two-argument suspend lambda that sends it to one of four network
 * calls, chosen by droidmaticTaskSize. invoke casts its arguments and calls create to build a
 * fresh copy that has the same selector and holds the request body. It then runs that copy's
 * invokeSuspend right away with a successful Unit result. invokeSuspend rethrows any failure it
 * was resumed with, then makes the call the selector picks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.RequestService as BookingsNetworkSource

public class RequestDispatchLambda(
    public val unsafe: BookingUrlsUseCase,
    continuation: Continuation<*>?,
    private val droidmaticTaskSize: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * invokeSuspend casts this to ApiRequestBody, so only instances made by create, which fill it
     * in, should be resumed.
     */
    public var request: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (this.droidmaticTaskSize) {
            0 -> {
                val lambda = RequestDispatchLambda(unsafe, completion, 0)
                lambda.request = value
                lambda
            }
            1 -> {
                val lambda = RequestDispatchLambda(unsafe, completion, 1)
                lambda.request = value
                lambda
            }
            2 -> {
                val lambda = RequestDispatchLambda(unsafe, completion, 2)
                lambda.request = value
                lambda
            }
            else -> {
                // A selector outside 0–2 becomes 3 in the copy, so 7, say, still reaches the
                // fetchBookingsList branch.
                val lambda = RequestDispatchLambda(unsafe, completion, 3)
                lambda.request = value
                lambda
            }
        } as Continuation<Unit>

    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val body = p1 as ApiRequestBody
        val continuation = p2 as Continuation<*>
        return when (this.droidmaticTaskSize) {
            0 -> (create(body, continuation) as RequestDispatchLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(body, continuation) as RequestDispatchLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(body, continuation) as RequestDispatchLambda).invokeSuspend(Result.success(Unit))
            else -> (create(body, continuation) as RequestDispatchLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // If the coroutine was resumed with an exception, it is thrown here and no network call
        // starts.
        result.getOrThrow()
        // 0 fetches bookings, 1 booking tickets, 2 sends through the travellers service, any other
        // value fetches the bookings list.
        return when (this.droidmaticTaskSize) {
            0 -> (this.unsafe.bookingsSource as BookingsNetworkSource).fetchBookings(this.request as ApiRequestBody)
            1 -> (this.unsafe.bookingsSource as BookingsNetworkSource).fetchBookingTickets(this.request as ApiRequestBody)
            2 -> (this.unsafe.travellersService as BookingTravellersRequestService).sendRequest(this.request as ApiRequestBody)
            else -> (this.unsafe.bookingsSource as BookingsNetworkSource).fetchBookingsList(this.request as ApiRequestBody)
        }
    }
}
