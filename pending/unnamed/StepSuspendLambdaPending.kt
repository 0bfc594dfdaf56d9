package unnamed

import com.google.android.gms.tasks.Task
import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.snapshotFlow

// StepSuspendLambda's kinds that nothing in the build or the start launches (all but 3, 4, 11, 16, 18, 22 and 26),
// moved unchanged so the class and its callers can come in. Kinds 10, 15 and 21 have callers in the
// start but read members their targets do not hold (BookingsListViewModel has no eventSource, the
// WebUrlRepository no urls/state, ChatFeedViewModel no feed) and flow
// helpers no file holds (StreamOps' other members, WrappedStream, HistoryCollector). DeferredAction3 launches kind 23
// with a Modifier node, which the last branch here (a search view model's) does not read.
internal object StepSuspendLambdaPending {

    suspend fun StepSuspendLambda.invokePending(scope: LaunchScope): Any? {
        when (kind) {
            0 -> {
                val d = captured as AccertifyInitializer
                val enabled = d.flagProvider.observe(RemoteFlag.AccertifyEnabled)
                val state = (d.repository.source as StateSource).state
                val block = CombineBlock(3, null, 0)
                val collector = StepCollector(d, 0)
                // Order matters: the combine step receives the flag stream first and the state
                // stream second.
                val streams = arrayOf<ValueStream>(enabled, state)
                // combineInto takes the continuation as its second argument
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    CombineSupport.combineInto(
                        collector,
                        continuation,
                        ArrayFactories.streamArray,
                        WrappedBlock(block, null, 16),
                        streams,
                    )
                }
                return Unit
            }
            1 -> {
                val tc = captured as AccertifyUseCaseImpl
                StreamOps.collectAll(
                    WrappedStream(
                        CombinedStream(tc.firstState, tc.secondState, PairCheckBlock(tc, null), 1),
                        CatchBlock(3, null, 0),
                    ),
                )
                return Unit
            }
            2 -> {
                (captured as TravellerViewModel).events.emit(TravellerEvent.INSTANCE)
                return Unit
            }
            5 -> {
                val x = captured as AppsFlyerTrackingProvider
                x.flagProvider.observe(RemoteFlag.AppsFlyerDebug).collect(StepCollector(x, 5))
                return Unit
            }
            6 -> {
                val target = captured as ImageTarget
                StreamOps.switchLatest(
                    snapshotFlow(StateReader(target, 10)),
                    WrappedBlock(ImageBlock(target, null, 19), null),
                ).collect(
                    ImageCollector(target, 0),
                )
                return Unit
            }
            7 -> {
                val manager = captured as SessionManager
                val lifecycle = ((manager.lazyStore as Lazy<*>).value as SessionStore).events
                return lifecycle.flow.collect(StepCollector(manager, 6))
            }
            8 -> {
                val handler: ServiceHolder = captured as ServiceHolder
                // Waits 5000 ms first, so the job survives if a subscriber returns within that
                // window.
                Delays.delayFor(5000L)
                // Cancels only when no subscribers remain. Clearing job afterwards means later
                // code sees no job rather than a cancelled one.
                if ((handler.counter as SubscriptionCounter).count <= 0) {
                    val job = handler.job as ActiveJob?
                    job?.cancel(null)
                    handler.job = null
                }
                return Unit
            }
            9 -> {
                val failableTask = captured as FailableTask
                // The result of execute is returned unchanged.
                return failableTask.execute(1)
            }
            10 -> {
                val viewModel = captured as BookingHistoryViewModel
                val hub = viewModel.eventSource.hub()
                return hub.flow.collect(HistoryCollector(viewModel, 0))
            }
            12 -> {
                val viewside = captured as BookingTakeoverViewModel
                val pending: BookingTakeover? = viewside.takeover
                // With NativeConversation on, this only emits an event. Otherwise it observes the
                // booking on the io dispatcher. The id is null when there is no pending takeover.
                if (FeatureChecks.isEnabled(Feature.NativeConversation, viewside.featureConfig)) {
                    val booking: DetailedBooking? = pending?.booking
                    val la = booking?.id
                    viewside.events.emit(OpenConversation(la))
                } else {
                    val ki = viewside.bookingRepository.observeBooking(pending?.booking?.id)
                    val co = StreamOps.runOn(ki, WorkerDispatchers.io)

                    val hi = WrappedStream(co, CatchBlock(3, null, 3))
                    hi.collect(CollectorAdapter(StepCollector(viewside, 10), 27))
                }
                return Unit
            }
            13 -> {
                val da = captured as WishlistDeleteEvent
                val kd = WrappedStream(
                    BookingStream(
                        da.bookingRepository.queryBooking(da.bookingId.value as String),
                        da.bookingRepository,
                        4,
                    ),
                    DeleteBlock(da, null, 3),
                )
                StreamOps.runOn(kd, WorkerDispatchers.io).collect(StepCollector(da, 11))
                return Unit
            }
            14 -> {
                val bv = captured as BookingTicketsViewModel
                val bw = bv.bookingId
                // Same split as the takeover branch: post a conversation event, or observe the
                // booking on the io dispatcher.
                if (FeatureChecks.isEnabled(Feature.NativeConversation, bv.featureConfig)) {
                    bv.conversationEvents.post(OpenTicketConversation(bw))
                } else {
                    WrappedStream(
                        StreamOps.runOn(
                            bv.bookingRepository.observeBooking(
                                bw,
                            ),
                            WorkerDispatchers.io,
                        ),
                        TicketsBlock(bv, null, 0),
                    ).collect(
                        TicketsAdapter(
                            TicketsCollector(bv, 0),
                            2,
                        ),
                    )
                }
                return Unit
            }
            15 -> {
                val re = captured as WebUrlRepository
                // Emits a snapshot of the current url, not a stream of later changes.
                re.urls.emit(
                    (re.state.value as WebUrlState).url,
                )
                return Unit
            }
            17 -> {
                val eb = captured as MmbCancellationViewModel2
                eb.events.emit(CancellationEvent.INSTANCE)
                return Unit
            }
            19 -> {
                val sample = captured as CartStateHolder
                // Falls back to 0 when the preference has never been written.
                sample.itemCount.emit(sample.storage.preferences.getInt("cart_items_count", 0))
                return Unit
            }
            20 -> {
                val viewModel = captured as ChangeCardCancelViewModel
                viewModel.events.emit(CancelCardEvent.INSTANCE)
                return Unit
            }
            21 -> {
                val emview = captured as ChatFeedViewModel
                emview.feed.refresh()
                return Unit
            }
            25 -> {
                (captured as CompareCallbacks).let {
                    // Only -1 selects the fallback; every other label, including 0, runs the
                    // primary callback.
                    when (label) {
                        -1 -> it.fallbackCallback()
                        else -> it.primaryCallback()
                    }
                }
                return Unit
            }
            27 -> {
                val viewside = captured as CountryCodePickerViewModel
                StreamOps.runOn(
                    PickerStream(
                        13,
                        MappedStream(
                            StreamOps.withStart(
                                BlockStream(
                                    PickerBlock(
                                        2,
                                        null,
                                        9,
                                    ),
                                ),
                                SourceBlock(viewside.repository, null, 3),
                            ),
                            13,
                        ),
                        viewside,
                    ),
                    WorkerDispatchers.io,
                ).let {
                    WrappedStream(
                        WrappedStream(it, WrappedBlock(viewside, null, 9)),
                        PickerBlock(2, null, 7),
                    )
                }.collect(StepCollector(viewside, 21))
                return Unit
            }
            28 -> {
                // A null holder returns at once without waiting. Otherwise perform runs after 300
                // ms.
                val handler = captured as DelayedActionHolder?
                handler?.let {
                    Delays.delayFor(300L)
                    DelayedActionHolder.perform(handler)
                }
                return Unit
            }
            else -> {
                val sam = captured as SearchViewModel2
                (
                    sam.uiState.value as SearchUiState
                    ).let {
                    // The UI state is updated before the search stream starts, so the new flags
                    // show before the first result arrives.
                    sam.uiState.updateState(
                        null,
                        SearchUiState.copyOf(
                            it,
                            null,
                            false,
                            true,
                            null,
                            null,
                            null,
                            false,
                            123,
                        ),
                    )
                }
                val source = sam.source
                val fi = SearchBlock(source, null, 8)
                // SourceBlock runs when collection starts, before SearchBlock's stream emits
                // anything.
                StreamOps.withStart(BlockStream(fi), SourceBlock(source, null, 13)).let {
                    WrappedStream(
                        it,
                        CatchBlock(3, null, 9),
                    )
                }.collect(StepCollector(sam, 24))
                return Unit
            }
        }    }
}
