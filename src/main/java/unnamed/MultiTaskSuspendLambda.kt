/*
 * Runs one of several suspend bodies through a single SuspendLambda subclass, picked by caseIndex
 * and given its data through the untyped target. invoke builds a fresh copy with create and runs
 * it at once, so each call gets its own instance. Case 3 builds the bookings screen flow: a
 * takeover bookings request, gated by login and stored preferences, merged with a contact-CS flow,
 * run on the IO dispatcher and collected on main. Case 4 is the block that case 3 hands to the
 * takeover flow, and the else branch starts a wishlist migration job for logged-out users.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import java.util.Calendar
import java.util.Date
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Bodies of several suspend lambdas share this class; caseIndex picks the body to run.
class MultiTaskSuspendLambda(
    val target: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Copies target and caseIndex into a new instance bound to the given completion; value is
     * dropped, so no body ever sees the first lambda argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MultiTaskSuspendLambda(target, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>

    /**
     * p2 must be a Continuation or the cast throws; the result is whatever invokeSuspend returns
     * for this caseIndex.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiTaskSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure handed in on resumption before any body runs.
        result.getOrThrow()
        // Any caseIndex outside 0 to 27, and 1, runs the else branch.
        return when (caseIndex) {
            13 -> {
                Unit
            }
            // The lambda's result is target itself, unchanged.
            24 -> target
            3 -> {
                val observer = target as BookingsLifecycleObserver
                val useCase = observer.bookingsUseCase
                // fallback yields the takeover bookings flow when every check passes; any early
                // return from takeover falls through to a CombinedFlow wrapping
                // DetailedBookingResponse(null).
                val bookingsFlow = run fallback@{
                    run takeover@{
                        if (useCase.authRepository.isLoggedIn() && useCase.takeoverEnabled) {
                            val prefs = useCase.storage.prefs
                            // -1 means no date was ever stored, which skips both the shown flag
                            // and the same-day check, so the request goes ahead.
                            val takeoverDate = prefs.getLong("booking_takeover_date", -1L)
                            if (takeoverDate != -1L) {
                                // The takeover is not offered again once shown or on the day it was stored
                                if (prefs.getBoolean("booking_takeover_shown", false)) {
                                    return@takeover
                                }
                                val now = Date()
                                val storedDate = Date(takeoverDate)
                                val nowCalendar = Calendar.getInstance()
                                val storedCalendar = Calendar.getInstance()
                                nowCalendar.time = now
                                storedCalendar.time = storedDate
                                // Same day means equal era, year and day of year in the default
                                // calendar and time zone; a date stored at 09:00 blocks a run at
                                // 23:00 that day but not one just after midnight.
                                if (
                                    nowCalendar[Calendar.ERA] == storedCalendar[Calendar.ERA] &&
                                    nowCalendar[Calendar.YEAR] == storedCalendar[Calendar.YEAR] &&
                                    nowCalendar[Calendar.DAY_OF_YEAR] == storedCalendar[Calendar.DAY_OF_YEAR]
                                ) {
                                    return@takeover
                                }
                            }

                            // Only upcoming bookings are requested.
                            val request = BookingsRequest(statusGroup = BookingStatusGroup.UPCOMING)
                            val bookingsList = useCase.bookingsNetwork.getBookingsList(NetworkOnlyRequest(request))
                            val bookings = CheckoutTrackingEvent(bookingsList, 10)

                            val filtered = FlowWrapper(7, bookings, useCase)
                            val scoped = FlowExtensions.scopedFlow(
                                CheckoutTrackingEvent(filtered, 23),
                                BookingsRequestLambda(useCase, null, 1)
                            )
                            // Case 4 of this class, run with the use case as target, writes
                            // today's date and the shown flag.
                            val markShown = MultiTaskSuspendLambda(useCase, null, 4)
                            return@fallback FlowWrapper(17, scoped, markShown)
                        }
                    }
                    CombinedFlow(DetailedBookingResponse(null), 18)
                }

                // The bookings and contact-CS branches each get their own catch handler before
                // they are merged.
                val bookingsTask = CoroutineTask(observer, null, 7)
                val catchingBookings = CatchingFlow(bookingsFlow, bookingsTask)
                // This one empty response is shared by the contact-CS mapper and its error
                // handler.
                val response = ContactCsResponse(emptyList())
                val contactCsEnabled =
                    observer.dependencies.featuresRepository.isFeatureEnabled(FeatureFlag2.ContactCs)
                val contactCsFlow = FlowExtensions.scopedFlow(
                    CombinedFlow(contactCsEnabled, 18),
                    ContactCsMapper(observer, response, null, 2)
                )
                val errorHandler = ContactCsErrorHandler(observer, response, null, 2)
                val catchingContactCs = CatchingFlow(contactCsFlow, errorHandler)
                val combiner = ContactCsCombiner
                val merged = MergedFlow(catchingBookings, catchingContactCs, combiner, 1)
                // Upstream work runs on the IO dispatcher; the state block added below is then
                // moved to the main dispatcher.
                val backgroundFlow = FlowExtensions.flowOnDispatcher(merged, BackgroundDispatchers.io)
                FlowExtensions.flowOnDispatcher(
                    FlowExtensions.scopedFlow(
                        FlowWrapper(4, backgroundFlow, observer),
                        BookingsStateLambda(observer, null, 3)
                    ),
                    MainDispatchers.main
                )
            }
            4 -> {
                val holder = target as ServiceHolder
                val prefs = holder.storage.prefs
                // Stores the current time in epoch milliseconds, the value that case 3 reads back
                // for its same-day check.
                prefs.edit().putLong("booking_takeover_date", Date().time).apply()
                prefs.edit().putBoolean("booking_takeover_shown", true).apply()
                Unit
            }
            // The bodies whose targets are unwritten or that no caller constructs are in
            // MultiTaskSuspendLambdaPending.kt.
            0, 2, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27 ->
                error("MultiTaskSuspendLambda caseIndex $caseIndex is in MultiTaskSuspendLambdaPending.kt")
            else -> {
                // The login initializer's job (LoggingInitializer kind 5).
                val helpers = target as LoggingInitializer
                // The migration starts only for a logged-out user whose storage lacks the
                // completion flag; in every other case nothing is launched.
                if (!(helpers.first as LoginUseCase).isLoggedIn()) {
                    if (!(helpers.second as StorageFacade).hasFlag("WISHLIST_MIGRATION_COMPLETE")) {
                        // Launched in the initializer's scope and not awaited, so this body
                        // returns Unit at once.
                        CoroutineLaunchers.launch(helpers.scopeOrConfig as CoroutineScope, null, null, StartupSuspendTask(18, helpers), 3)
                    }
                }
                Unit
            }
        }
    }
}

/** The loaders name these blocks OwnerStepBlock (OperatorFlow runs them when a flow starts). */
typealias OwnerStepBlock = MultiTaskSuspendLambda
