/*
 * Runs one of three suspending steps of the upcoming-bookings prefetch worker as a suspend lambda,
 * chosen by mode. invoke calls create, which builds a fresh instance bound to the caller's
 * continuation and stores the first argument in data, then starts invokeSuspend with a successful
 * Unit. Mode 0 passes the upcoming bookings to the worker's fetchAllBookingGroups. Mode 1 trims
 * the upcoming list to limit. Mode 2 prefetches one booking together with its tickets and
 * departure details. Modes 0 and 2 set limit to 1 before their suspending call, so a later resume
 * only checks the result and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorkerOld
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// The mode selects the work; when the mode is not 1, limit also serves as the resume label.
class PrefetchBookingsCoroutine private constructor(
  private val mode: Int,
  private val worker: PrefetchUpcomingBookingsWorkerOld,
  private var limit: Int,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * First lambda argument, set by create before invokeSuspend reads it; each mode casts it to its
   * own type.
   */
  protected var data: Any? = null

  constructor(
    worker: PrefetchUpcomingBookingsWorkerOld,
    limit: Int,
    completion: Continuation<Any?>?
  ) : this(1, worker, limit, completion)

  /**
   * Used for modes 0 and 2; limit starts at 0, which invokeSuspend treats as the first entry.
   */
  constructor(
    worker: PrefetchUpcomingBookingsWorkerOld,
    completion: Continuation<Any?>?,
    mode: Int
  ) : this(mode, worker, 0, completion)

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Any mode other than 0 or 1 is rebuilt as mode 2, matching the else branch of invokeSuspend.
    val coroutine = when (mode) {
      0 -> PrefetchBookingsCoroutine(worker, completion as Continuation<Any?>, 0)
      1 -> PrefetchBookingsCoroutine(worker, limit, completion as Continuation<Any?>)
      else -> PrefetchBookingsCoroutine(worker, completion as Continuation<Any?>, 2)
    }
    coroutine.data = value
    return coroutine
  }

  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as Continuation<*>) as PrefetchBookingsCoroutine).invokeSuspend(Result.success(Unit))
  }

  override protected fun invokeSuspend(result: Result<Any?>): Any? {
    when (mode) {
      0 -> {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (limit) {
          0 -> {
            result.throwOnFailure()
            val it = data as BookingsResponse
            val upcoming = it.upcoming
            // Set before the call so that, if fetchAllBookingGroups suspends, the resume lands in
            // branch 1 and does not run the fetch again.
            limit = 1
            if (PrefetchUpcomingBookingsWorkerOld.fetchAllBookingGroups(
                worker,
                upcoming,
                this
              ) == coroutineSuspended
            ) {
              return coroutineSuspended
            }
          }
          1 -> result.throwOnFailure()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      1 -> {
        result.throwOnFailure()
        val it = data as BookingsResponse
        val upcoming = it.upcoming
        // Limit 0 yields a holder with no list; otherwise take keeps the first limit items, e.g.
        // limit 3 over five bookings keeps three, and limit 3 over two bookings keeps both.
        if (limit == 0) {
          return BookingListHolder(null, 18)
        }
        return BookingListHolder(upcoming.take(limit), 16)
      }
      else -> {
        val coroutineSuspended2 = COROUTINE_SUSPENDED
        when (limit) {
          0 -> {
            result.throwOnFailure()
            val bookingId = (data as BookedItemResult?)?.bookingId
            limit = 1
            val repository = worker.repository
            var outcome: Any?
            if (bookingId == null) {
              outcome = Unit
            } else {
              logDebug(
                "Prefetching: booking-id: $bookingId",
                "PrefetchUpcomingBookingsWorkerOld"
              )
              val bookingFlow = PrefetchUpcomingBookingsWorkerOld.withTag(
                repository.bookingFlow(bookingId),
                "booking-$bookingId"
              )
              val ticketsRequest = TicketsRequest(bookingId)
              val ticketsBlock = RequestBlock(repository, ticketsRequest, null, 24)
              val tickets = FlowOps.withFallback(BlockFlow(ticketsBlock), RepositoryFallback(repository, null, 2))
              val ticketsFlow = PrefetchUpcomingBookingsWorkerOld.withTag(
                FlowTransform(tickets, 21),
                "booking-tickets-$bookingId"
              )
              val departureRequest = DepartureDetailsRequest(bookingId)
              val departureBlock = RequestBlock(repository, departureRequest, null, 24)
              val departureDetails =
                FlowOps.withFallback(BlockFlow(departureBlock), RepositoryFallback(repository, null, 0))
              // PrefetchCombiner.instance merges the three tagged flows, and ActionFlow drives
              // their collection with a PrefetchCompletion for this booking.
              val combined = FlowOps.combine(
                bookingFlow,
                ticketsFlow,
                PrefetchUpcomingBookingsWorkerOld.withTag(
                  FlowTransform(departureDetails, 19),
                  "booking-departure-details-$bookingId"
                ),
                PrefetchCombiner.instance
              )
              val prefetchDone = PrefetchCompletion(bookingId, null, 7)
              outcome = FlowOps.collect(ActionFlow(combined, prefetchDone), this)
              // Any collect result other than COROUTINE_SUSPENDED becomes Unit, so only a
              // suspension is passed up.
              if (outcome !== COROUTINE_SUSPENDED) {
                outcome = Unit
              }
            }
            if (outcome == coroutineSuspended2) {
              return coroutineSuspended2
            }
          }
          1 -> result.throwOnFailure()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
    }
  }
}
