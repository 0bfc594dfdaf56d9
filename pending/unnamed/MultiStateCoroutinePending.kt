/*
 * Runs one of many short suspend bodies chosen by the coroutine's `kind`. Each body reads its
 * inputs from the `receiver`, `first` and `second` slots and, in several branches, from the
 * `argument` it is resumed with. Every branch casts those slots to the types it needs, so a caller
 * must fill them with matching values or the cast throws ClassCastException. Most branches do one
 * piece of work and return Unit: emit an event, collect a flow, update state under a lock, sync
 * table triggers or drain an upload channel. Kinds 9, 10, 21 and 22 instead return the value of
 * their last call.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import android.view.InputEvent
import androidx.compose.runtime.snapshotFlow

// MultiStateCoroutine's kinds that no caller of this version constructs, or whose captured types
// exist nowhere (ScopedRunner, EntryViewModel, SubmitViewModel, PendingValueStore, TableTracker,
// FeedViewModel, ContactSupportViewModel, ConstraintsTracker, PipelineUploader, ConnectionManager, ...),
// moved here unchanged as an extension so that MultiStateCoroutine.kt and its caller CallUsViewModel
// (kind 16) can come in. Kind 16 below is the navigator form of another version (ContactSupportViewModel);
// MultiStateCoroutine.kt runs kind 16 for CallUsViewModel.
@Suppress("UNCHECKED_CAST")
suspend fun MultiStateCoroutine.runOtherKinds(argument: Any?): Any? {
        // Kinds 0 to 23 each have their own branch. Any other value, negative or larger, runs the
        // connection teardown in the final else branch.
        return when (kind) {
            0 -> {
                val state = first as ScopedRunner
                // The scope is stored on the runner before the block is invoked, so it is already
                // set for the whole run of the block. The block receives the runner's content, not
                // the runner itself.
                state.scope = argument as RunnerScope
                (second as suspend (RunnerContent) -> Any?)(state.content)
                Unit
            }
            1 -> {
                val self = receiver as EntryViewModel
                self.events.emit(TextEvent(first as String))
                // The event is emitted first, then the coroutine suspends for 50 ms, and only
                // after that is the entry state applied.
                Delays.delayMillis(50L)
                self.applyState(second as EntryState)
                Unit
            }
            2 -> {
                val jobValue = first as StateHolder
                val mapper = second as ValueTarget
                // snapshotFlow runs the reader and emits its result. It reruns the reader whenever
                // a Compose snapshot state it read changes, skipping results equal to the previous
                // one. Each emitted value goes to a ValueCollector built with the mapper and the
                // launch scope.
                val flow = snapshotFlow(StateReader(jobValue, 2))
                flow.collect(ValueCollector(13, mapper, argument as LaunchScope))
                Unit
            }
            3 -> {
                val block = second as suspend (ChannelScope) -> Any?
                block(ChannelScope(argument as LaunchScope, first as SignalChannel))
                Unit
            }
            4 -> {
                val self = receiver as SubmitViewModel
                val sink = self.busy as MutableValue
                val pref = first as SubmitRequest
                // The busy value is set to true before the scoped submit task runs and set back to
                // false after runScoped returns. Both calls act on the same value taken from the
                // view model.
                sink.setValue(true)
                Scopes.runScoped(SubmitTask(pref, self.submitter, second as SubmitCallback, self.config, null))
                sink.setValue(false)
                Unit
            }
            5 -> {
                val block = second as ValueFlow
                val ctx = first as CoroutineContext
                // An empty context needs no context switch, so the flow is collected right here
                // and each value is forwarded to the producer handle. Any other context runs an
                // equivalent forwarding task through runIn with that context.
                if (ctx == EmptyCoroutineContext) {
                    block.collect(ForwardingCollector(argument as ProducerHandle, 2))
                } else {
                    CoroutineHelpers.runIn(ctx, ForwardingTask(block, argument as ProducerHandle, null, 1))
                }
                Unit
            }
            6 -> {
                val self = receiver as GestureHandler
                val snapshot = first as PointerChange
                val emit = second as InputEvent
                self.invoke(snapshot, emit.packedValue)
                Unit
            }
            7 -> {
                val parent = first as TaskHandle
                // The block does not start until the parent task has completed, so its work is
                // ordered after the parent's.
                parent.join()
                (second as suspend (LaunchScope) -> Any?)(argument as LaunchScope)
                Unit
            }
            8 -> {
                val hooks = first as TransitionHooks
                // onStart sits inside the try, so onEnd still runs when onStart or perform throws,
                // or when the coroutine is cancelled. Either hook may be null and is then skipped.
                try {
                    hooks.onStart?.invoke()
                    (second as TransitionRunner).perform(hooks)
                } finally {
                    hooks.onEnd?.invoke()
                }
                Unit
            }
            9 -> {
                val self = first as LoaderState
                val deferred = CoroutineHelpers.startAsync(argument as LaunchScope, null, LoadTask(self, second, null, 0), 3)
                // The deferred load is stored in `pending` before the await, so it is visible on
                // the loader state while the load is in flight. This branch returns the awaited
                // result.
                self.pending = deferred
                deferred.await()
            }
            10 -> {
                val source = first as StreamSource
                val block = second as FlowSink
                // The stream is turned into shared state that lives in the launch scope and is
                // collected into the sink. The value of collect is what this branch returns.
                val scoped = FlowOps.toSharedState(source.stream, argument as LaunchScope)
                scoped.collect(block)
            }
            11 -> {
                val self = second as PendingValueStore
                // The store is recorded with the tracker, under the registry key and the store's
                // tag, before the mutex is taken, so the recording happens outside the lock.
                StoreRegistry.tracker.value.record(self, StoreRegistry.key, self.tag)
                val lock = self.mutex
                lock.lock()
                try {
                    // Under the mutex, lastValue and the waiter are updated together. The single
                    // waiter, if there is one, is resumed with the current value and then cleared,
                    // so it is resumed at most once. A null waiter means only lastValue changes.
                    self.lastValue = (self.current as MutableValue).getValue()
                    self.waiter?.resumeWith(Result.success((self.current as MutableValue).getValue()))
                    self.waiter = null
                } finally {
                    lock.unlock(null)
                }
                Unit
            }
            12 -> {
                val connection = argument as SQLiteConnection
                // A connection that is already inside a transaction returns at once, and no sync
                // happens on this call.
                if (connection.isInTransaction()) {
                    return Unit
                }
                val tracker = second as TableTracker
                val states = tracker.states as TableObservationState
                states.syncLock.withLock {
                    // syncing stays true for the whole sync, including the trigger transaction.
                    // The finally resets it even when the transaction throws.
                    states.syncing = true
                    // Collect which tables changed between observed and unobserved since the last sync.
                    val changes = states.countLock.withLock {
                        // needsSync is cleared under the count lock, so a second call with no new
                        // count changes returns null. A table counts as observed when its count is
                        // above zero. For counts [2, 0, 1] and observed [true, true, false], the
                        // result is [NO_OP, REMOVE, ADD] and observed becomes [true, false, true].
                        // If no entry changes, null is returned.
                        if (states.needsSync) {
                            states.needsSync = false
                            val size = states.counts.size
                            var changed = false
                            val result = Array(size) { index ->
                                val observed = states.counts[index] > 0L
                                if (observed != states.observed[index]) {
                                    states.observed[index] = observed
                                    changed = true
                                    if (observed) TableChange.ADD else TableChange.REMOVE
                                } else {
                                    TableChange.NO_OP
                                }
                            }
                            if (changed) result else null
                        } else {
                            null
                        }
                    }
                    try {
                        // All changed triggers are applied in one IMMEDIATE transaction on this
                        // connection. Null changes skip the transaction.
                        if (changes != null && changes.isNotEmpty()) {
                            connection.withTransaction(
                                TransactionMode.IMMEDIATE,
                                SyncTriggersTask(changes, tracker, connection, null),
                            )
                        }
                    } finally {
                        states.syncing = false
                    }
                }
                Unit
            }
            13 -> {
                // A null receiver means no wait, and the feed event is emitted at once. Otherwise
                // the coroutine first suspends for that many milliseconds.
                val waitMillis = receiver as Long?
                val self = first as FeedViewModel
                val feed = second as FeedEvent
                if (waitMillis != null) {
                    Delays.delayMillis(waitMillis)
                }
                self.events.emit(feed)
                Unit
            }
            14 -> {
                val self = receiver as LinkViewModel
                val url = first as String
                val baseUrl = second as String
                // The navigation event, carrying both the link and its base URL, is emitted only
                // after a 50 ms suspension.
                Delays.delayMillis(50L)
                self.navigation.emit(OpenLinkEvent(url, baseUrl))
                Unit
            }
            15 -> {
                val self = (receiver as UiEventBus).events
                // Every event on the bus is collected by a ValueCollector that holds the target
                // and the observable value.
                self.collectAll(ValueCollector(20, first as EventTarget, second as ObservableValue))
                Unit
            }
            16 -> {
                val self = (receiver as ContactSupportViewModel).navigator
                self.open(RouteTarget(first as String), second as Context)
                Unit
            }
            17 -> {
                val self = receiver as ContactSupportViewModel
                // The phone-options event is tracked first. Then a request is emitted on the
                // dialogs flow, holding the string, the list and a callback over the same view
                // model and string.
                self.analytics.track(AnalyticsEvent(EventName.CONTACT_CUSTOMER_SERVICE_PHONE_NUMBER_OPTIONS, null, null, null, 12))
                self.dialogs.emit(PhoneOptionsRequest(first as String, second as List<*>, ActionCallback(18, self, first as String)))
                Unit
            }
            18 -> {
                val state = first as MapLocation
                // The camera moves only while the observable value is true. The target is built
                // from the location's latitude and longitude.
                if ((second as ObservableValue).getValue() as Boolean) {
                    val update = CameraUpdateFactory.newLatLng(LatLng(state.latitude, state.longitude))
                    (receiver as MapCameraState).animate(update, 300)
                }
                Unit
            }
            19 -> {
                val businessId = first as String
                val self = receiver as CountLoader
                // Counts are observed for a one-element list holding the business id, and the flow
                // is moved to the IO dispatcher. It is wrapped so errors go to ErrorHandler. Each
                // value then goes to CountCollector along with the second string and the id.
                val count = self.dao.observeCounts(listOf(businessId))
                val counts = FlowOps.onDispatcher(count, IoDispatcher.instance)
                val countOrZero = CatchingFlow(counts, ErrorHandler(self, null, 1))
                countOrZero.collect(CountCollector(self, second as String, businessId, 0))
                Unit
            }
            20 -> {
                val data = first as WorkDefinition
                val self = receiver as ConstraintsTracker
                // Only controllers that apply to the work definition contribute a tracking flow
                // for its constraints. The flows are combined and repeated equal values are
                // dropped. Each distinct value goes to the listener together with the work
                // definition.
                val result = (self.controllers as List<ConstraintCheck>).filter { it.appliesTo(data) }.map { it.track(data.constraints) }.toTypedArray()
                FlowOps.distinctValues(CompositeFlow(result, 3)).collect(ValueCollector(25, second as ConstraintListener, data))
                Unit
            }
            21 -> {
                val work = first as BackgroundWorker
                val self = receiver as WorkerRunner
                val request = second as ForegroundHandler
                val queue = self.executors
                // For expedited work on SDK levels below 31, the foreground setup runs through
                // runIn before startWork is called. It uses a dispatcher built from the main
                // executor.
                if (self.workDefinition.expedited && Build.VERSION.SDK_INT < 31) {
                    CoroutineHelpers.runIn(
                        FlowOps.toDispatcher(queue.mainExecutor),
                        ForegroundSetup(work, self.workDefinition, request, self.appContext, null, 14),
                    )
                }
                WorkLogger.instance()
                val future = work.startWork()
                // The branch's result is whatever awaiting the work's future yields.
                FutureAwait.awaitWithin(future, work)
            }
            22 -> {
                val self = receiver as com.lansano.otpublishers.headless.Internal.Helper.e
                val indexItem = first as String
                val itemData = second as String
                // Runs HelperTask on the IO dispatcher with the two strings and returns runIn's
                // result.
                CoroutineHelpers.runIn(IoDispatcher.instance, HelperTask(self, indexItem, itemData, null))
            }
            23 -> {
                val uploader = second as PipelineUploader
                val executor = uploader.executor
                val logger = uploader.logger
                val iterator = SignalIterator(uploader.uploadSignals)
                // Every signal from the channel triggers one upload pass over the pending batches.
                while (iterator.hasNext()) {
                    iterator.next()
                    // If batches are left over from an earlier pass, this signal is skipped with a
                    // log message, and nothing is flushed or uploaded for it.
                    if (!uploader.pendingBatches.isEmpty()) {
                        logger.logMessage(MessageSupplier(uploader, 29))
                        continue
                    }
                    // The flush runs in the executor's scope and context and is awaited, so
                    // pendingBatches reflects the flush before the check below.
                    CoroutineHelpers.startAsync(executor.scope, executor.context, BlockWrapper(0, null, FlushTask(uploader, null, 1)), 2).await()
                    if (uploader.pendingBatches.isEmpty()) {
                        logger.sink?.warn("No data to upload. Skipping.")
                        continue
                    }
                    try {
                        for (batchId in uploader.pendingBatches) {
                            val rows = uploader.storage.read(batchId)
                            // A batch with no rows is discarded through an awaited DiscardTask,
                            // and the loop moves on to the next batch id.
                            if (rows == null) {
                                logger.sink?.info("Empty data block. Skipping.")
                                CoroutineHelpers.startAsync(
                                    executor.scope,
                                    executor.context,
                                    BlockWrapper(0, null, DiscardTask(uploader, batchId, null, 1)),
                                    2,
                                ).await()
                                continue
                            }
                            // The stop condition is checked for each batch after it is read. Once
                            // it is met, the remaining batches of this pass are not uploaded, and
                            // the finally still clears the list.
                            if (uploader.stopCondition.isMet()) {
                                logger.logNotice(LogMessages.stopNotice)
                                break
                            }
                            uploader.upload(uploader.buildPayload(rows, batchId), batchId)
                        }
                    } catch (e: Throwable) {
                        // Any throwable from reading, discarding or uploading ends this pass with
                        // an error log. The loop then waits for the next signal.
                        logger.error("Error when uploading data from pipeline. Error: " + e.message)
                    } finally {
                        // The list is emptied after every pass, whether the pass ended normally,
                        // by break or by an error. The next signal therefore starts with no
                        // pending batches.
                        uploader.pendingBatches = emptyList()
                    }
                }
                // Reached only when the iterator reports no more signals.
                logger.sink?.warn("Reached end of upload channel, may not upload again")
                Unit
            }
            else -> {
                // Under the mutex, the manager is marked inactive with no current value. The
                // handle's channel is closed if there is a handle, and the handle, buffer and
                // state are cleared. The unlock in finally runs even if closing throws.
                val self = second as ConnectionManager
                val scopeLock = self.mutex
                scopeLock.lock()
                try {
                    self.current = null
                    self.active = false
                    val self2 = self.resources
                    val handle = self2.handle as ConnectionHandle?
                    if (handle != null) {
                        handle.channel().close()
                    }
                    self2.handle = null
                    self2.buffer = null
                    self2.state = null
                    Unit
                } finally {
                    scopeLock.unlock(null)
                }
            }
        }
}
