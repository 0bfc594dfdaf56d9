/*
 * Implements a single suspending function type whose body is picked by an integer variant, so many
 * call sites can share one class and keep their captured values in three slots. Each constructor
 * decides which slots are filled and, for three of them, which variant is used. invoke casts the
 * slots and the receiver to the types the chosen variant expects, then runs that body. Most
 * variants return Unit. Variants 7, 10, 15, 26, 27 and 28 return a computed value. Variant 17
 * builds a variant-16 Handler3 around its block, and any variant number above 28 runs the final
 * else branch.
 */
package unnamed

import android.content.ClipData
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.toClipEntry
import androidx.room.Transactor
import com.google.firebase.auth.ActionCodeSettings
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites: [variant] selects the body,
 * [p1], [p2] and [p3] hold the values it captured.
 */
@OptIn(InternalCoroutinesApi::class)
class Handler3 private constructor(
    val variant: Int,
    var p1: Any?,
    var p2: Any?,
    val p3: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fixes variant 6 and stores operator in p1, value in p2 and collector in p3. Variant 6 later
     * calls the operator's function with (collector, value) in that order.
     */
    constructor(operator: lu3, collector: FlowCollector<*>, value: Any?) : this(6, operator, value, collector)

    /**
     * Fixes variant 15 with the store in p1 and the block in p3, leaving p2 null.
     */
    constructor(store: dr5, block: suspend (Nothing) -> Any?) : this(15, store, null, block)

    /**
     * Fixes variant 1 with the job in p1 and the block in p3.
     */
    constructor(job: Job, block: suspend (Nothing) -> Any?) : this(1, job, null, block)

    constructor(p1: Any?, p2: Any?, p3: Any?, variant: Int) : this(variant, p1, p2, p3)

    /**
     * Leaves p2 null.
     */
    constructor(p1: Any?, p3: Any?, variant: Int) : this(variant, p1, null, p3)

    /**
     * Leaves p1 null. The Boolean only keeps this signature distinct from the (Any?, Any?, Int)
     * constructor above and is never read.
     */
    constructor(p2: Any?, p3: Any?, flag: Boolean, variant: Int) : this(variant, null, p2, p3)

    constructor(p3: Any?, variant: Int) : this(variant, null, null, p3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (variant) {
            0 -> {
                val source = p3 as IndexedSource
                val collector = receiver as FlowCollector<Any?>
                // Every value is loaded before the job starts, and emission happens only after
                // that. An empty list still starts the job but emits nothing.
                val values = (source.loader as IndexedLoader).loadAll() as List<*>
                (source.job as Startable).start()
                for (value in values) {
                    collector.emit(value as IndexedValue<*>)
                }
                return Unit
            }
            // The completion handler is registered before the block runs, so it stays attached
            // even if the block suspends or throws.
            1 -> {
                (p1 as Job).invokeOnCompletion(CompletionHandlers(receiver, 6))
                (p3 as suspend (Any?) -> Any?).invoke(receiver)
                return Unit
            }
            2 -> {
                val viewModel = p1 as CancellationViewModel
                val state = viewModel.state
                // A null requiresComment is passed on as false.
                val commentRequired = (p3 as CancellationReasonItem).reason.requiresComment
                // All fields come from the state snapshot read above, together with the view
                // model's booking id and the text in p2.
                val confirmation = CancellationConfirmation(
                    state.bannerType,
                    state.quote,
                    state.bookingData,
                    viewModel.bookingId,
                    p2 as String,
                    state.isRefundable,
                    commentRequired ?: false,
                )
                viewModel.events.emit(confirmation)
                return Unit
            }
            3 -> {
                val item = p3 as CartItem
                val events = (p1 as CartViewModel).events
                val cartRef = (p2 as Cart).cartRef
                // The title is null when the item has no product. Nothing is removed here; only a
                // confirmation event is emitted.
                val title = item.product?.title
                val removal = CartItemRemoval(cartRef, item.cartItemRef, title)
                events.emit(ConfirmCartItemRemoval(removal))
                return Unit
            }
            4 -> {
                val viewModel = p1 as CartViewModel
                val service = viewModel.service
                // The request holds the p2 string and a one-element list with the item reference
                // from p3.
                val request = RemoveCartItemsRequest(p2 as String, listOf(p3 as String))
                val requestFlow = flow<Any?>(CartRequests(request, null, 0) as suspend FlowCollector<Any?>.() -> Unit)
                val results = FlowTransforms(
                    FlowAdapters(11, FlowMappers(sy6.M(requestFlow, CartFlowSteps(service, null, 1)), 1), service),
                    CartStateSteps(viewModel, null, 2),
                )
                // The flow chain is cold, so neither the request nor the state steps run until
                // this collect call. The collect suspends until the chain completes.
                results.collect(CartCollectors(viewModel, 2))
                return Unit
            }
            5 -> {
                val scope = receiver as CoroutineScope
                val collector = p1 as FlowCollector<Any?>
                // produceImpl runs in the receiver scope, and emitAll forwards each element until
                // the produced channel closes.
                collector.emitAll((p3 as ChannelFlow<Any?>).produceImpl(scope))
                return Unit
            }
            6 -> {
                // The operator's function gets the collector from p3 first and the value from p2
                // second.
                val transform = (p1 as lu3).f as suspend (Any?, Any?) -> Any?
                transform(p3, p2)
                return Unit
            }
            7 -> {
                // Sends the element and reports the outcome as a channel result
                val channel = p1 as SendChannel<Any?>
                val result = runCatching { channel.send(p3) }
                // Any exception thrown by send becomes a closed result carrying that exception, so
                // the caller never sees it thrown.
                return if (result.isSuccess) {
                    ChannelResult.success(Unit)
                } else {
                    ChannelResult.closed<Unit>(result.exceptionOrNull())
                }
            }
            8 -> {
                val item = p1 as KeyedItem?
                val lastKeyId = p3 as MutableState<String?>
                // Reload runs when no key is stored yet or the key differs. Example: stored "a",
                // item "a" gives no reload; stored "a", item "b" stores "b" and reloads. A null
                // item stores null, so the next call reloads again.
                if (lastKeyId.value == null || item?.keyId != lastKeyId.value) {
                    lastKeyId.value = item?.keyId
                    KeyedScreens.reload(p2 as KeyedScreenState)
                }
                return Unit
            }
            9 -> {
                // The action in p2 is logged at INFO and then passed unchanged to the block in p3.
                val action = p2
                ((p1 as AppService).logger as Logger).log(Level.INFO, "Launch state action: $action")
                (p3 as suspend (Any?) -> Any?).invoke(action)
                return Unit
            }
            10 -> {
                val transactor = receiver as Transactor
                // The block runs inside a DEFERRED transaction on the receiver, and its result is
                // returned as is.
                return transactor.withTransaction(
                    Transactor.SQLiteTransactionType.DEFERRED,
                    TransactionBlocks(p1, p3, null, 0),
                )
            }
            11 -> {
                try {
                    val products = CompareViewModel.observeProducts(p1 as CompareViewModel, p2 as String)
                    sy6.w(products, SuspendActions(p3, null, 9))
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still cancels. Other exceptions
                    // are reported under the CompareViewModel tag and swallowed, and the branch
                    // returns Unit.
                    if (e is CancellationException) {
                        throw e
                    }
                    ErrorReporter.report("CompareViewModel", e)
                }
                return Unit
            }
            12 -> {
                // The state is read once before the delay, so a change during the 2000 ms wait
                // does not stop the trigger.
                if (!((p3 as State<*>).value as Boolean)) {
                    return Unit
                }
                delay(2000L)
                DelayedActionHost.trigger(p1 as DelayedActionHost)
                val flag = p2 as OneShotFlag
                // The flag is only ever set to true here, so a flag that is already consumed stays
                // consumed.
                if (!flag.consumed) {
                    flag.consumed = true
                }
                return Unit
            }
            13 -> {
                val text = p1 as String
                // The same text serves as both the clip label and its content. The callback in p3
                // runs only after the clip entry is set.
                val data = ClipData.newPlainText(text, text)
                (p2 as Clipboard).setClipEntry(data.toClipEntry())
                (p3 as Function0<*>).invoke()
                return Unit
            }
            14 -> {
                val store = p3 as dr5
                val collector = receiver as FlowCollector<Any?>
                // The start state is computed on the store's context. An fo5 emits its b and goes
                // on to the update chain. A kuj throws IllegalStateException, and a ksf rethrows
                // its b. A t68 ends the flow with no emission. Any other type goes on to the chain
                // without a first emission.
                val startState = withContext(store.c.c, StoreSteps(store, null, 2)) as q6i
                if (startState is fo5) {
                    collector.emit(startState.b)
                } else {
                    if (startState is kuj) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (startState is ksf) {
                        throw startState.b
                    }
                    if (startState is t68) {
                        return Unit
                    }
                }
                // The start state is captured in the variant-15 SuspendActions step inside this
                // chain, and the resulting flow is forwarded after any first emission.
                val updates = ed8(
                    FlowWrappers(
                        FlowTransforms(
                            FlowTransforms(
                                FlowTransforms(store.h.b as a7i, StoreSteps(store, null, 0)),
                                StateFilters(2, null, 4),
                                4,
                            ),
                            SuspendActions(startState, null, 15),
                            3,
                        ),
                        12,
                    ),
                    qq5(store, null),
                )
                collector.emitAll(updates)
                return Unit
            }
            15 -> {
                val store = p1 as dr5
                val scope = receiver as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                // The current state is read before sending and travels in the message with the
                // block, the ack and the caller's context.
                val currentState = store.h.B()
                val message = tvb(p3 as suspend (Any?) -> Any?, ack, currentState, scope.coroutineContext)
                val actor = store.l
                val result = actor.c.trySend(message)
                if (result.isClosed) {
                    // A closed channel rethrows its cause, or ClosedSendChannelException when it
                    // closed without one. Any other failed send fails the check below with
                    // IllegalStateException.
                    throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                check(!result.isFailure)
                // Only the first pending message starts the consumer loop
                if ((actor.d.b as AtomicInteger).getAndIncrement() == 0) {
                    actor.a.launch(block = ActorSteps(actor, null, 11) as suspend CoroutineScope.() -> Unit)
                }
                // The caller suspends until the consumer completes the ack, and gets back whatever
                // value the ack is completed with.
                return ack.await()
            }
            16 -> {
                val inProgress = (p1 as k86).d_3
                // The flag stays true while the block runs. The finally block resets it even when
                // the block throws or is cancelled.
                inProgress.value = true
                try {
                    (p3 as suspend (Any?) -> Any?).invoke(receiver)
                } finally {
                    inProgress.value = false
                }
                return Unit
            }
            17 -> {
                val state = p1 as k86
                // The mutation runs at the priority in p2. The block is wrapped in a variant-16
                // Handler3, so the in-progress flag covers exactly the mutation.
                state.c.mutateWith(state.b, p2 as MutatePriority, Handler3(state, p3, 16))
                return Unit
            }
            18 -> {
                val scope = p3 as gk9
                val writer = receiver as eal
                try {
                    bb3.a(p1 as oa3, writer.b, Long.MAX_VALUE)
                } catch (e: CancellationException) {
                    scope.cancel(e)
                    throw e
                } catch (e: Throwable) {
                    scope.cancel(CancellationException("Receive failed", e))
                    throw e
                }
                return Unit
            }
            19 -> {
                (p1 as jo6).invoke(DragCallbacks(17, receiver, p3))
                return Unit
            }
            20 -> {
                val scope = receiver as CoroutineScope
                val node = p1 as ap6
                // The sign is -1 when node.y is true and 1 otherwise. Example: node.y true gives
                // mck.f(-1.0f, a).
                val velocity = mck.f(if (node.y) -1.0f else 1.0f, (p3 as on6).a)
                // Vertical orientation goes through mck.c, and every other orientation through
                // mck.b.
                val value = if (node.u == Orientation.Vertical) mck.c(velocity) else mck.b(velocity)
                node.x(scope, value)
                return Unit
            }
            21 -> {
                val args = p3 as ScreenArgs
                val collector = receiver as FlowCollector<Any?>
                // The config is read at collection time, so each collection reflects the current
                // enabled value.
                if (((p1 as FeatureGate).config as ConfigProvider).current().enabled) {
                    collector.emit(FeatureEnabled(args))
                } else {
                    collector.emit(FeatureDisabled(args))
                }
                return Unit
            }
            22 -> {
                val viewModel = p1 as ExploreViewModel
                // The query is updated first, and the action is dispatched only after a 50 ms
                // delay.
                viewModel.updateQuery(p2 as String)
                delay(50L)
                ExploreViewModel.handleAction(viewModel, p3 as ExploreAction)
                return Unit
            }
            23 -> {
                // The action is built before the 50 ms delay, so it carries the query exactly as
                // it was passed in.
                val action = SearchQueryAction(p2 as String)
                delay(50L)
                ExploreViewModel.handleAction(p3 as ExploreViewModel, action)
                return Unit
            }
            24 -> {
                val collector = receiver as FlowCollector<Any?>
                // A session that is not logged in makes the flow fail with IllegalStateException
                // before anything is emitted.
                if (!((p1 as UserSessionSource).session as SessionManager).isLoggedIn()) {
                    throw IllegalStateException("User not logged in")
                }
                collector.emit(LoggedIn(p3 as AccountArgs))
                return Unit
            }
            25 -> {
                val query = p3 as ItemQuery
                val store = p1 as ItemStore
                val collector = receiver as FlowCollector<Any?>
                val parentQuery = query.parent()
                // The parent query must be present before it is normalized and observed.
                Checks.checkPresent(parentQuery)
                // first() suspends until the parent flow emits. If that flow completes empty, it
                // throws NoSuchElementException.
                val cached = store.observe(parentQuery.normalized()).first() as ItemResult
                val builder = cached.toBuilder()
                builder.fromCache = false
                // The cached parent result is re-emitted with fromCache set to false, and then
                // every result of the child query follows.
                collector.emit(builder.build())
                collector.emitAll(store.observe(query))
                return Unit
            }
            26 -> {
                val scope = receiver as CoroutineScope
                val assets = p1 as List<FileAsset>
                // Each asset gets its own async in the receiver scope, so downloads run
                // concurrently.
                val downloads = assets.map { asset: FileAsset ->
                    scope.async(block = FileActions(p3, asset, null, 13))
                }
                // Results come back in asset order, and an empty list yields an empty list.
                // awaitAll throws as soon as any download fails.
                return downloads.awaitAll()
            }
            27 -> {
                val loader = p3 as AttachmentLoader
                val asset = p2 as FileAsset
                val source = asset.file
                val store = loader.fileStore
                val cached = withContext(
                    store.dispatcher as CoroutineDispatcher,
                    SuspendActions(store, asset.name, null, 24),
                ) as File
                // An existing file stored under the asset's name is returned without copying.
                if (cached.exists()) {
                    return cached
                }
                // When nothing is cached and the asset has no file, the result is null.
                if (source == null) {
                    return null
                }
                val copyStore = loader.fileStore
                return withContext(
                    copyStore.dispatcher as CoroutineDispatcher,
                    FileActions(copyStore, source, null, 12),
                ) as File
            }
            28 -> {
                try {
                    val url = p3 as String?
                    if (url == null) {
                        // This exception is thrown inside the try, so it also reaches the catch
                        // and goes through AuthService.mapException.
                        throw IllegalArgumentException("Cannot build ActionCodeSettings with null URL. Call #setUrl(String) before calling build()")
                    }
                    val settings = ActionCodeSettings.newBuilder()
                        .setUrl(url)
                        .setHandleCodeInApp(true)
                        .build()
                    // The app language is applied before the link request is sent, so the sent
                    // message uses it.
                    AuthService.firebaseAuth().useAppLanguage()
                    val task = AuthService.firebaseAuth().a(p2 as String, settings)
                    return task.await()
                } catch (e: Exception) {
                    // Cancellation is rethrown unchanged, and every other exception is replaced by
                    // its mapped form.
                    if (e is CancellationException) {
                        throw e
                    }
                    throw AuthService.mapException(e)
                }
            }
            else -> {
                val scope = receiver as CoroutineScope
                // The list starts empty and is filled by the collecting steps. collect suspends
                // until the event flow completes.
                val collected = ArrayList<Any?>()
                (p1 as EventHub).events.collect(CollectingSteps(collected, scope, p3, 6))
                return Unit
            }
        }
    }
}
