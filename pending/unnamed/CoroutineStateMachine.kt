/*
 * Holds suspend helpers, each running one step of a coroutine-driven operation. Some hand their
 * work to task objects: collectAndProcess launches a task per channel element, zipFlows pairs a
 * source flow with values produced from another flow through emitPairedValue, and detectGestures
 * passes its listeners into a gesture loop. The rest compute a result and emit or apply it
 * directly: booking state, deep-link handling, carousel selection settling, preference migrations
 * and conversation creation. The functions share no state; each works only on its receiver and
 * arguments.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.deeplink.models.NotificationSource
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import kotlinx.coroutines.flow.internal.AbortFlowException
import java.util.UUID
import okio.Source

internal suspend fun TaskScope.collectAndProcess(
    channel: EventChannel,
    handler: ItemHandler,
    firstState: MutableValue<*>,
    secondState: MutableValue<*>
) {
    val iterator = channel.iterator()
    // Loops until the channel iterator reports no further element, launching one ItemLaunchTask
    // per chosen element with the same handler and both state holders.
    while (iterator.hasNext()) {
        val received = iterator.next()
        // Prefer an element that is already waiting in the channel over the one just received
        val item = channel.tryReceive().getOrNull() ?: received
        launchTask(block = ItemLaunchTask(item, handler, firstState, secondState, null, 1))
    }
}

internal suspend fun LaneInserter.loadBookingState(
    details: DetailedBooking,
    payment: BookedCreditInfo,
    insurance: ContactCsResponse,
    requirements: BookingTravellersDetailResponse,
    collector: ValueCollector
) {
    // The fourth argument to buildState is always null here, and exactly one built state is
    // emitted per call.
    val state = buildState(details, payment, insurance, null, requirements)
    collector.emit(state)
}

internal suspend fun emitPairedValue(
    second: ProducedChannel,
    collector: ValueCollector,
    transform: suspend (Any?, Any?) -> Any?,
    value: Any?,
    collectJob: CompletableTask
) {
    // A closed channel yields its close cause, or, on a normal close, an AbortFlowException owned
    // by collectJob, which zipFlows recognises and swallows.
    val element = second.receiveCatching().getOrElse { throw it ?: AbortFlowException(collectJob) }
    // NULL_MARKER stands for a null element
    val other = if (element === NULL_MARKER) null else element
    collector.emit(transform(value, other))
}

internal suspend fun TaskScope.zipFlows(
    other: SourceFlow,
    source: SourceFlow,
    collector: ValueCollector,
    transform: suspend (Any?, Any?) -> Any?
) {
    val second = produceValues(OtherFlowForwarder(other, null, 2))
    val collectJob = newJob()
    second.invokeOnClose(CloseHandler(collectJob, 0))
    try {
        val scopeContext = this.coroutineContext
        // Context elements are counted once before collectJob is added; this count and the count
        // after adding it are both handed to runUndispatched.
        val count = scopeContext.fold(0, countElements)
        val context = this.coroutineContext + collectJob
        runUndispatched(
            context,
            Unit,
            context.fold(0, countElements),
            PairCollector(source, scopeContext, count, second, collector, transform, collectJob, null, 0)
        )
    } catch (e: AbortFlowException) {
        // Only the abort raised for this job ends the collection quietly
        if (e.owner !== collectJob) throw e
    } finally {
        // Cancelling in finally keeps the producer of the second flow from outliving this call,
        // whether collection ended normally, was aborted or failed.
        second.cancel(null)
    }
}

internal suspend fun PageMetrics.handleDeepLinkIntent(
    intent: Intent?,
    uri: Uri?,
    referrer: String?,
    payload: DeeplinkPayload?,
    notificationSource: NotificationSource?
) {
    // Both anchor and link may be null when intent or uri is absent.
    val anchor = intent?.let { anchorPosition(it) }
    val link = uri?.toString()
    analytics.reportAnchorOnce(Source(anchor, link))
    // The cast throws ClassCastException if the current session value is not a DeeplinkInfo,
    // before any field is written.
    val info = deeplinkSession.current as DeeplinkInfo
    info.uri = uri
    info.referrer = referrer
    openDeeplink(uri, payload, notificationSource?.value)
}

internal suspend fun TaskScope.detectGestures(
    pointerScope: PointerScope,
    handler: Function3<Any?, Any?, Any?, Any?>,
    listener: Function1<Any?, Any?>,
    secondListener: Function1<Any?, Any?>,
    thirdListener: Function1<Any?, Any?>
) {
    val gestureScope = GestureScope(pointerScope)
    pointerScope.awaitGestures(
        GestureLoop(this, handler, listener, secondListener, thirdListener, gestureScope, null)
    )
}

internal suspend fun LoadOutState.settleSelection(
    items: List<*>,
    onSelected: (Int) -> Unit,
    pending: InertiaSetup,
    selected: InertiaSetup,
    changed: MutableValue<Boolean>
) {
    // While a scroll is in progress the call returns with nothing changed.
    if (!scrollState.isInProgress()) {
        val virtualSize = session().virtualSize
        val position = pending.position
        // A pending position inside 1 until virtualSize wins outright; for example pending 3 with
        // virtualSize 10 selects index 3, while an unscrolled list selects 0.
        val index: Int? = if (1 <= position && position < virtualSize) {
            pending.position
        } else if (!isScrolled(session())) {
            0
        } else {
            val info = session()
            val visibleEnd = info.viewportEnd - info.afterPadding
            val last = info.visibleItems.lastOrNull() as VisibleItemInfo?
            if (last != null && (last.index < info.virtualSize - 1 || last.offset + last.size > visibleEnd)) {
                val current = session()
                // Last visible item that starts before the middle of the viewport
                val centered = current.visibleItems.lastOrNull {
                    val item = it as VisibleItemInfo
                    // For a viewport from 0 to 1000 and an item of size 200, the item qualifies
                    // when its offset is at most 400.
                    item.offset <= (current.viewportEnd - current.viewportStart - item.size) / 2
                } as VisibleItemInfo?
                centered?.index
            } else {
                items.size - 1
            }
        }
        if (index == null) return
        // A negative stored position means nothing was selected yet, so the first settle only
        // records the index without notifying.
        if (selected.position >= 0 && selected.position != index) {
            onSelected(index)
            changed.value = true
        }
        selected.position = index
        // Resetting pending to 0 makes the next call compute the index from the viewport instead
        // of reusing it.
        pending.position = 0
        suspendFor(500L)
    }
}

internal suspend fun runMigrations(
    migrations: List<PreferencesMigration>,
    cleanUps: ArrayList<Any>,
    startingData: Any?
): Any? {
    var current = startingData
    for (migration in migrations) {
        // Migrations run in list order, each seeing the previous result; its cleanup is registered
        // before migrate runs, so it stays listed even if migrate throws.
        if (migration.shouldMigrate(current)) {
            cleanUps.add(MigrationCleanup(migration, null, 0))
            current = migration.migrate(
                PreferencesView(migration.sharedPreferences.value, migration.keySet),
                current
            )
        }
    }
    return current
}

internal suspend fun TwoLaneDispatch.prepareAndCreate(
    remote: RemoteConfiguration?,
    primaryList: List<Any?>,
    secondaryList: List<Any?>,
    conversationId: UUID,
    entries: List<Any?>
): Any? {
    // Terms and conditions are passed as null whenever no remote configuration is given.
    val fields = if (remote == null) loadFields(primaryList, secondaryList) else fieldsFromConfiguration(remote)
    val tc = remote?.termsAndConditions
    return (conversationClient as ConversationCreator).createConversation(conversationId, entries, fields, tc)
}
