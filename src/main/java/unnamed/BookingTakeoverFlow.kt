package unnamed

import android.content.SharedPreferences
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// The pieces of the booking takeover's chain (StepSuspendLambda kind 11 and MultiTaskSuspendLambda cases 3 and 4)
// that no file held, written from their callers there: the observer's flag -> only true values -> for each, the
// takeover flow of case 3 (the first upcoming booking within two days with its contact numbers) -> the observer's
// takeovers.

/** A remote flag's value as a flow: the features repository's observeFeature. */
fun TaggedHolder2.observe(flag: RemoteFlag): Flow<Boolean> = observeFeature(flag)

/**
 * A flag stream filtered by [kind]. Kind 3 (the booking takeover's flag) passes only the values that are true,
 * so the takeover is looked up only while its flag is on (chosen: not shown in the code).
 */
class FilterStream(private val source: Flow<Boolean>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        when (kind) {
            3 -> source.collect { value -> if (value) collector.emit(value) }
            else -> error("FilterStream kind $kind is not written yet")
        }
    }
}

/** The block that turns the takeover flag into the takeover flow: MultiTaskSuspendLambda case 3. */
typealias TakeoverBlock = MultiTaskSuspendLambda

// ServiceHolder's bookings role (kind 4, ServiceHolderBookingsRole.kt) under the names case 3 reads.
val ServiceHolder.authRepository: LoginRepository get() = authLazy as LoginRepository
val ServiceHolder.storage: TakeoverStateProvider get() = extra as TakeoverStateProvider
val ServiceHolder.bookingsNetwork: BookingsRepository get() = Unity as BookingsRepository

/**
 * The takeover's config gate that case 3 checks beside the login (appConfig.value.enabled there): no slot of the
 * bookings role holds a config, and the remote flag ShowBookingTakeover, which kind 11 filters on, already turns
 * the takeover on and off; so the gate is open (chosen: not shown in the code).
 */
val ServiceHolder.takeoverEnabled: Boolean get() = true

/** The takeover's stored state ("booking_takeover_date", "booking_takeover_shown"). */
val ExplorePreferences.prefs: SharedPreferences get() = preferences

/** A booking's start in its own time zone. */
fun ServiceHolder.toZonedDateTime(travelInfo: BookingTravelInfo): ZonedDateTime =
    travelInfo.dateTime.atZoneSameInstant(travelInfo.timeZone)

/** Whole days from now until [startDateTime], negative when it is past (DateUtils2's NOW_FLAG form). */
internal fun DateUtils2.daysBetweenWithDefaults(startDateTime: OffsetDateTime): Int =
    startDateTime.daysBetweenWithDefaults(null, DateUtils2.NOW_FLAG)

/** ResumableStepAdapter under the name and argument order case 3 builds it with (kind, source, extra). */
fun FlowWrapper(kind: Int, source: Any?, extra: Any?): Flow<Any?> = ResumableStepAdapter(kind, source, extra)

/**
 * The bookings list steps of case 3 by [kind]. Kind 10: the list fetch's result becomes its upcoming bookings;
 * a failure ends the flow with its throwable, for the bookings' error handler. Kind 23: the picked booking
 * (or null), a repeat of the one before dropped, so a cached and a fresh list that pick the same booking fetch
 * its details once (chosen: not shown in the code).
 */
@Suppress("UNCHECKED_CAST")
fun CheckoutTrackingEvent(source: Flow<*>, kind: Int): Flow<Any?> = when (kind) {
    10 -> (source as Flow<CachingResult<*>>).map { result -> (result.unwrap() as BookingsResponse).upcoming }
    23 -> (source as Flow<Any?>).distinctUntilChanged()
    else -> error("CheckoutTrackingEvent kind $kind is not written yet")
}

/**
 * Request steps of the bookings use case (a transformLatest step: collector, value). Kind 1: the booking picked
 * for the takeover becomes its details; none becomes a response without a booking.
 */
class BookingsRequestLambda(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            1 -> {
                val useCase = target as ServiceHolder
                val booking = value as DomainBooking?
                if (booking == null) {
                    collector.emit(DetailedBookingResponse(null))
                } else {
                    val request = NetworkOnlyRequest(BookingRequest(booking.id))
                    collector.emitAll(useCase.bookingsNetwork.getBookingDetails(request).map { it.unwrap() })
                }
            }
            else -> error("BookingsRequestLambda kind $kind is not written yet")
        }
    }
}

/**
 * Error handlers (a catch action: collector, throwable). Kind 7: a failure of the takeover's bookings is logged
 * and ends that stream, so no takeover is offered.
 */
class CoroutineTask(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            7 -> AppLog.logError("BookingsLifecycleObserver", error)
            else -> error("CoroutineTask kind $kind is not written yet")
        }
    }
}

/**
 * Kind 2: the contact CS flag's value becomes the contact numbers when it is on, else the empty [response]
 * (a transformLatest step: collector, value).
 */
class ContactCsMapper(
    private val observer: Any?,
    private val response: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            2 -> if (value as Boolean) {
                collector.emitAll((observer as BookingsLifecycleObserver).contactCsUseCase.observe())
            } else {
                collector.emit(response)
            }
            else -> error("ContactCsMapper kind $kind is not written yet")
        }
    }
}

/** Kind 2: a failure of the contact numbers is logged and the empty [response] goes on in their place. */
class ContactCsErrorHandler(
    private val observer: Any?,
    private val response: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            2 -> {
                AppLog.logError("BookingsLifecycleObserver", error)
                collector.emit(response)
            }
            else -> error("ContactCsErrorHandler kind $kind is not written yet")
        }
    }
}

/** The latest booking details and contact numbers as the pair the takeover mapper (ActionLambda2 kind 5) reads. */
object ContactCsCombiner : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(details: Any?, contacts: Any?): Any? = Pair(details, contacts)
}

/** kotlinx.coroutines' `combine(first, second, transform)`: each new value of either gives transform's result. */
class MergedFlow(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: Any,
    private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> combine(first, second) { a, b -> (transform as suspend (Any?, Any?) -> Any?)(a, b) }.collect(collector)
            else -> error("MergedFlow kind $kind is not written yet")
        }
    }
}

/**
 * Kind 3: the takeover found (a transformLatest step: collector, value) goes on; none (null) ends here, as its
 * collector (StepCollector kind 9) takes a BookingTakeover (chosen: not shown in the code).
 */
class BookingsStateLambda(
    private val observer: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            3 -> if (value != null) collector.emit(value)
            else -> error("BookingsStateLambda kind $kind is not written yet")
        }
    }
}

/** The dispatcher the takeover's lookups run on. */
object BackgroundDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}

/** The dispatcher the takeover reaches its observer on. */
object MainDispatchers {
    val main: CoroutineDispatcher get() = Dispatchers.Main
}
