package unnamed

import java.util.WeakHashMap
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/** The push data that the external-events delegate follows (WarmUpAndLogLambda logs it as "Push Data: "). */
internal typealias PushData = PushNotificationData

/** The commands that external app events turn into (ClearCommand, PrefetchBookings); logged as "Command: ". */
typealias ExternalCommand = PrefetchBase

/**
 * The push-notifications flow use case's push data: the last push received, which the
 * external-events delegate follows (ExternalEventsCollector); null until a push arrives.
 */
internal class PushDataSource {
    val consentState = MutableStateFlow<PushData?>(null)
}

private val pushDataSources = WeakHashMap<Any, PushDataSource>()

/**
 * The push data source of the push-notifications flow use case: one per feature flag repository it is built over
 * (its primary, a singleton), as the application and the messaging service each build a use case of their own.
 */
internal val TaggedHolder4.consentSource: PushDataSource
    get() = synchronized(pushDataSources) { pushDataSources.getOrPut(primary!!) { PushDataSource() } }

/** The command executor's services (TaggedHolder2 kind 26: primary the bookings' prefetch scheduler). */
val TaggedHolder2.bookingPrefetcher: BookingPrefetchScheduler
    get() = primary as BookingPrefetchScheduler

/** The command executor's unread conversation count (TaggedHolder2 kind 26's secondary). */
val TaggedHolder2.conversationRepository: UnreadConversationCountRepository
    get() = secondary as UnreadConversationCountRepository

/** kotlinx.coroutines' `asStateFlow()`: a read-only view of [state]. */
class ReadOnlyFlow<T>(state: StateFlow<T>) : StateFlow<T> by state

/**
 * The commands that one push's entities give (EntitySyncLambda kind 2), as a flow of them in
 * order; [kind] is the tag it is built with (16).
 */
class PageResult<T>(val items: List<T>, val kind: Int) : Flow<T> by items.asFlow()

/**
 * The external-events delegate's steps built with (owner, continuation, kind): kind 9 hands each
 * command that push data gives to the delegate's event channel, where the command pipeline
 * handles it as it handles any other external command.
 */
@Suppress("UNUSED_PARAMETER")
class DelegateLambda(private val owner: ExternalEventsCoordinator, completion: Any?, val kind: Int) :
    suspend (Any?) -> Any {
    override suspend fun invoke(value: Any?): Any {
        // chosen: not shown in the code (kind 9's body appears in no file; the commands go where
        // the delegate's other external commands go)
        owner.eventChannel.send(value as ExternalCommand)
        return Unit
    }
}
