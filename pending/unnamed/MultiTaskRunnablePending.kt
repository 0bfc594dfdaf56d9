/*
 * Runs one of many small tasks, picked by the runnable's taskId, and reads the three untyped slots
 * as the concrete objects that task needs. Most tasks are UI event handlers: they update view
 * models or Compose state holders, clear focus and call passed-in lambdas, then return Unit.
 * Others return a value, such as an opened database connection, translated bounds, a list item
 * provider or cache records. A slot holding the wrong type fails with ClassCastException at the
 * top of its branch. The object has no fields, so tasks share nothing through it and each touches
 * only what its slots carry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import androidx.compose.runtime.collection.MutableVector
import com.braze.models.inappmessage.InAppMessageBase
import com.braze.models.inappmessage.InAppMessageSlideup
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.MeasureScope
import androidx.navigation.NavController

// MultiTaskRunnable's tasks that nothing in the build or the start runs (all but 7, the Braze slideup's click,
// which MultiRoleHolder builds), moved unchanged so the class and its callers can come in; task 13's
// constructor names types no file holds and is a factory function of the same form here. Task 8 is built by
// DelayedInvalidateNode, a copy of Compose's bring-into-view node whose internals (NodeCoordinator,
// DispatchLambda14, DelegatedNode) no file holds; it reads the third slot as MeasureScope where that node
// passes its bounds provider.
internal object MultiTaskRunnablePending {

    /**
     * Dispatches on taskId; ids with no branch of their own, 5 and 7 among them, reach the else
     * branch. Branches 4, 8 and 14 leave through an explicit return, while the rest yield the
     * value of their last expression.
     */
    fun MultiTaskRunnable.invokePending(first: Any?, second: Any?, third: Any?): Any? {
        return when (taskId) {

            0 -> {
                // Task 0 logs an analytics event only when booking data is present, counting the
                // travellers in that booking, then clears focus and pops the back stack in every
                // case.
                val viewModel = first as TravellerViewModel
                val focusManager = second as FocusManager
                val navController = third as NavController

                val mmbData: MmbData? = viewModel.mmbData
                mmbData?.let {
                    viewModel.trackingUseCase.trackEvent(
                        AnalyticsAddAnotherTravellerCtaClose(
                            bookingReference = it.booking.id,
                            travellersAdded = it.travellersDetail.travellers.size,
                        )
                    )
                }

                focusManager.clearFocus()
                navController.popBackStack()
                Unit
            }

            1 -> {
                val viewModel = first as ArticlesViewModel
                val select = second as ShowSelectWishlistBottomSheetState
                val sheetState = third as MutableValueState
                // Task 1 refreshes the wishlist state for the product, then replaces the sheet
                // state with a freshly constructed default instead of editing the current one.
                viewModel.onWishlistChanged(productCode = select.productCode)
                sheetState.setValue(ShowSelectWishlistBottomSheetState())
                Unit
            }

            2 -> {
                val viewModel = first as ArticlesViewModel
                val create = second as ShowCreateWishlistDialogState
                val dialogState = third as MutableValueState
                viewModel.onWishlistChanged(productCode = create.productCode)
                // Unlike task 1, the new dialog state comes from the current value through
                // hideDialog, so the holder must still contain a ShowCreateWishlistDialogState or
                // the cast throws.
                dialogState.setValue((dialogState.getValue() as ShowCreateWishlistDialogState).hideDialog())
                Unit
            }

            3 -> {
                val handle = first as BaseViewModel
                val ranges = second as TokenRanges
                val ref = third as Ref.IntRef

                // Task 3 releases the handle first, then runs a compare-and-set loop on the shared
                // counter. It reads bits 27 to 30 and lowers the whole value by one only when that
                // field equals ref.element. For example, 0x18000005 has field 3: with element 3
                // the loop writes 0x18000004, and with any other element it writes the same value
                // back and stops. A failed compareAndSet means another thread changed the counter,
                // so the loop re-reads and tries again.
                handle.release()
                val counter: AtomicInteger = ranges.state
                val element = ref.element
                while (true) {
                    val current = counter.get()
                    val extracted = current ushr 27 and 0xf
                    var updated = current
                    if (extracted == element) {
                        updated--
                    }
                    if (counter.compareAndSet(/* expect = */ current, /* update = */ updated)) break
                }
                Unit
            }

            4 -> {
                val helper = first as DelegatingHelper
                val adapter = second as ServiceAdapter
                val name = third as String
                // Task 4 opens a driver connection named by the third slot. An open that starts
                // while configuration is running throws, so a callback cannot re-enter
                // initialization.
                if (helper.isConfiguring) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                } else {
                    val connection = (adapter.driver as SqlDriver).open(name = name)
                    // The first open configures the whole database with isConfiguring raised. The
                    // finally block lowers it again even when configuration throws, so a later
                    // open is not rejected as recursive.
                    if (!helper.isConfigured) {
                        try {
                            helper.isConfiguring = true
                            DelegatingHelper.configureDatabase(helper, connection)
                        } finally {
                            helper.isConfiguring = false
                        }
                    } else {
                        // Later opens configure only the connection. They then set synchronous to
                        // NORMAL under write-ahead logging and to FULL under any other journal
                        // mode, and notify the open delegate before the connection is returned.
                        DelegatingHelper.configureConnection(connection)
                        if ((helper.configuration as Config).journalMode == SynchronousMode.WRITE_AHEAD_LOGGING) {
                            ByteCodec.executeSql(connection, "PRAGMA synchronous = NORMAL")
                        } else {
                            ByteCodec.executeSql(connection, "PRAGMA synchronous = FULL")
                        }
                        (helper.openDelegate as OpenHelper).onOpen(connection = connection)
                    }
                    // This return leaves invokePending directly, so the connection, not Unit, is
                    // the task's result.
                    return connection
                }
            }


            // Task 6 forwards the second and third slots, both dynamic strings, to the callback in
            // that order.
            6 -> {
                (first as CallbackReference).invoke(
                    second as UiText.DynamicString,
                    third as UiText.DynamicString,
                )
                Unit
            }

            8 -> {
                val node = first as DelayedInvalidateNode
                // Task 8 asks the node for bounds using the coordinator and the measure scope.
                // When there are no bounds it yields null and never touches the scroller.
                val bounds = DelayedInvalidateNode.resolveBounds(
                    node,
                    second as NodeCoordinator,
                    third as MeasureScope
                )
                if (bounds != null) {
                    val scroller = node.delegate
                    // The message is reported when the packed viewport size is 0L, but execution
                    // goes on and the translation is computed with that zero size.
                    if (PackedValue.isEqual(scroller.viewportSize, 0L)) {
                        ErrorReporter.reportError("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // the xor flips the sign of both packed coordinates
                    return bounds.translate(
                        scroller.relocationDistance(bounds, scroller.viewportSize, 0L) xor 0x8000000080000000UL.toLong()
                    )
                }
                // Reached only when resolveBounds returned null.
                null
            }

            9 -> {
                val viewModel = first as CartViewModel
                val item = second as CartItem
                val cart = third as Cart

                // Task 9 records the removal event before launching the coroutine, so tracking
                // happens whatever the launched work does. The item is mapped with the flag set to
                // false.
                viewModel.trackingUseCase.trackEvent(AnalyticsRemoveFromCartEvent(CartItemMapper.toAnalyticsItem(item, false)))
                viewModel.viewModelScope.launch(block = RegexScope(
                        viewModel,
                        cart, item, null, 3
                    ) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            10 -> {
                // Task 10 returns the pinner helper's result for the list and string in the other
                // two slots, unchanged.
                CertificatePinner.a(
                    first as CertificatePinner,
                    second as List<*>,
                    third as String,
                )
            }

            11 -> {
                val onSend = first as (String, List<*>) -> Unit
                val attachments = second as MutableList<Attachment3?>
                val textState = third as MutableValueState

                // Task 11 sends the current text and the attachment URIs; mapNotNull drops both
                // null attachments and attachments without a uri. The text field and the list are
                // cleared only after the callback has seen their contents.
                onSend(
                    textState.getValue() as String, attachments.mapNotNull { it?.uri }
                )
                String.emptyString()
                textState.setValue("")
                attachments.clear()
                Unit
            }

            12 -> {
                val onSelect = first as (AgentEntryItem) -> Unit
                val entry = second as AgentEntryItem
                val visibleState = third as MutableValueState

                // Task 12 hands the entry to the callback before hiding, so the callback runs
                // while the visible flag still holds its old value.
                onSelect(entry)
                visibleState.setValue(false)
                Unit
            }

            13 -> {
                val composer = first as Composer
                val changes = second as TransactionHistoryState
                val reader = third as TreeNodeStorage

                // Task 13 runs composeGroup with the composer pointed at another change list and
                // reader. Each saved field is restored in its own finally, innermost first, so a
                // throw from composeGroup still restores rootStartPending, then the reader, node
                // counts and pending updates, then the change list.
                val tracker = composer.changeTracker
                val savedChanges = tracker.changeList
                try {
                    tracker.changeList = changes
                    val savedReader = composer.reader
                    val savedCounts = composer.nodeCounts
                    val savedUpdates = composer.pendingUpdates
                    composer.nodeCounts = null
                    composer.pendingUpdates = null
                    try {
                        composer.reader = reader
                        val savedRootStart = tracker.rootStartPending
                        try {
                            tracker.rootStartPending = false
                            // The nested try expressions pass composeGroup's result out as the
                            // value of task 13.
                            composer.composeGroup(null, null)
                        } finally {
                            tracker.rootStartPending = savedRootStart
                        }
                    } finally {
                        composer.reader = savedReader
                        composer.nodeCounts = savedCounts
                        composer.pendingUpdates = savedUpdates
                    }
                } finally {
                    tracker.changeList = savedChanges
                }
            }

            14 -> {
                val pinner = first as CertificatePinner
                val handshake = second as Handshake
                val address = third as Address

                // Task 14 returns the connect plan helper's result for the pinner, handshake and
                // address without inspecting it.
                return ConnectPlan.a(
                    pinner, handshake, address
                )
            }

            15 -> {
                val scroller = first as ContentScrollNode
                val animator = second as ZeroAnimator
                val offset = third as PackedOffset

                // Task 15 resumes bring-into-view requests from the newest end of the vector while
                // each one's bounds are gone or already fully visible. It stops at the first
                // request that still needs scrolling, and older requests stay queued.
                val queue = scroller.bringIntoViewRequests
                while (true) {
                    val requests = queue.requests as MutableVector<BoundsRequest>
                    val size = requests.size
                    if (size == 0) break
                    if (size == 0) throw NoSuchElementException("MutableVector is empty.")

                    val request = requests.content[size - 1] as BoundsRequest
                    val bounds = request.currentBounds.invoke() as BoundsRect?
                    if (bounds == null || ContentScrollNode.isMaxVisible(scroller, bounds, 0L, 0L, 3)) {
                        val pending = queue.requests as MutableVector<BoundsRequest>
                        // Removing and resuming in one step means each resumed continuation leaves
                        // the queue as it is resumed.
                        pending.removeAt(pending.size - 1).continuation.resumeWith(Result.success(Unit))
                    } else {
                        break
                    }
                }
                // Focus tracking is turned off only once the focused child's bounds are known and
                // fully visible; null bounds leave it on.
                if (scroller.trackingFocusedChild) {
                    val focusedBounds = scroller.focusedChildBounds.invoke() as BoundsRect?
                    if (focusedBounds != null) {
                        if (ContentScrollNode.isMaxVisible(scroller, focusedBounds, 0L, 0L, 3)) {
                            scroller.trackingFocusedChild = false
                        }
                    }
                }
                // The scroll delta is computed after the queue has been trimmed and is written to
                // the animator on every run, even when no request was resumed.
                animator.scrollOffset = ContentScrollNode.calculateScrollDelta(scroller, offset, 0L)
                Unit
            }

            16 -> {
                val callback = first as ActionCallback?
                val focusManager = second as FocusManager
                val onDone = third as () -> Unit

                (callback as DefaultActionCallback?)?.perform()
                focusManager.clearFocus()
                onDone()
                Unit
            }

            17 -> {
                val holder = first as CacheStoreHolder
                val keys = second as Collection<String>
                val headers = third as HttpHeaders

                (holder.store.value as RecordStore).loadRecords(keys, headers)
            }

            18 -> {
                val focusManager = second as FocusManager
                val onDestination = first as (ExploreType) -> Unit
                val onDone = third as () -> Unit
                // Task 18 clears focus, then reports the use-my-location destination, and calls
                // onDone last.
                focusManager.clearFocus()
                onDestination(ExploreType.ONBOARDING_DESTINATION_USEMYLOCATION)
                onDone()
                Unit
            }

            19 -> {
                val onDateSelected = first as (LocalDate?) -> Unit
                val pickerState = second as DatePickerState
                val onDone = third as () -> Unit

                // Task 19 turns the picked epoch milliseconds into a date in the configured zone,
                // and passes null when nothing is selected. For instance, at a UTC offset 0 ms
                // becomes 1970-01-01, while at an offset three hours behind UTC it becomes
                // 1969-12-31.
                onDateSelected(
                    pickerState.selectedDateMillis()?.let {
                        Instant.ofEpochMilli(it)
                            .atZone(DateZones.zoneOffset)
                            .toLocalDate()
                    }
                )
                onDone()
                Unit
            }

            20 -> {
                val onDelete = first as (String) -> Unit
                val id = second as String
                val onAction = third as (EditAction) -> Unit

                // Task 20 calls the delete callback with the id before announcing
                // EditAction.DELETE to the action callback.
                onDelete(id)
                onAction(EditAction.DELETE)
                Unit
            }

            21 -> {
                val loaded = first as LoadedState17
                val navigator = second as Navigator
                val navController = third as NavController

                // Task 21 opens the Explore tab when the loaded content asks for it. Otherwise it
                // navigates to the content's destination route, which is passed as null when there
                // is no destination.
                val content = loaded.content
                if (content.showsExplore) {
                    navigator.navigateToTab(
                        navController,
                        null,
                        Screen.Explore
                    )
                } else {
                    navigator.navigateTo(
                        navController,
                        content.destination?.route
                    )
                }
                Unit
            }

            22 -> {
                val viewModel = first as ExploreViewModel
                val state = second as ShowCreateWishlistDialogState
                val dialogState = third as MutableValueState

                // Tasks 22 and 23 mirror tasks 2 and 1 for the explore view model, which takes the
                // code as pdpProductCode.
                viewModel.onWishlistChanged(pdpProductCode = state.productCode)
                dialogState.setValue(
                    (dialogState.getValue() as ShowCreateWishlistDialogState).hideDialog()
                )
                Unit
            }

            23 -> {
                val viewModel = first as ExploreViewModel
                val state = second as ShowSelectWishlistBottomSheetState
                val sheetState = third as MutableValueState

                viewModel.onWishlistChanged(pdpProductCode = state.productCode)
                sheetState.setValue(ShowSelectWishlistBottomSheetState())
                Unit
            }

            24 -> {
                val condition = first as Boolean
                val onTrue = second as () -> Unit
                val onFalse = third as () -> Unit

                // Task 24 runs exactly one of the two lambdas, chosen by the boolean in the first
                // slot.
                if (condition) {
                    onTrue()
                } else {
                    onFalse()
                }
                Unit
            }

            25 -> {
                val contentState = first as State<*>
                val listState = second as CalendarStore
                val itemScope = third as ItemScope

                // Task 25 builds and returns a lazy list item provider. Its intervals come from
                // the scroll position's nearest range together with the current content read from
                // the state.
                val content = contentState.value as LazyListScope
                val intervals = androidx.compose.foundation.lazy.layout.c(
                    listState.scrollPosition.nearestRange.value as IntRange,
                    content
                )
                LazyListItemProvider(
                    listState,
                    content,
                    itemScope,
                    intervals
                )
            }

            26 -> {
                val scope = first as CoroutineScope
                val resultState = second as MutableValueState
                val onResult = third as (Result<*>) -> Unit

                // Task 26 publishes Loading before it launches, so observers see the loading state
                // even before the coroutine first runs.
                resultState.setValue(com.salesforce.android.smi.common.api.Result.Loading)
                scope.launch(block = CallbackStateTask(
                        onResult,
                        resultState,
                        null,
                        16
                    ) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            27 -> {
                val registry = first as ListenerRegistry
                val listener = second as (Any?, Any?) -> Unit

                // Task 27 returns a new registration over the registry's listener collection, with
                // the third slot passed through untyped.
                ListenerRegistration(registry.listeners, listener, third)
            }

            28 -> {
                // Task 28 looks a key up in memory first and asks the next cache only on a miss. A
                // record found there is copied into the memory cache. The result is null when both
                // miss or when there is no next cache.
                val matcher = first as TokenMatcherBase
                val key = second as String
                val headers = third as HttpHeaders

                (matcher.loadFromMemory(
                    key = key,
                    cacheHeaders = headers,
                ) ?: (matcher.nextCache as CacheStore?)?.loadRecord(
                    key = key,
                    cacheHeaders = headers
                )?.also {
                    // Memory-cache entries are wrapped with a size estimate, and the batch branch
                    // below stores them the same way.
                    matcher.memoryCache.put(key = key, value = RecordSizeEstimate(it))
                })
            }

            else -> {
                // The else branch is the batch form of task 28. Keys found in memory are kept,
                // only the missing ones go to the next cache in one call, and those results are
                // stored in memory. Example: for keys a, b and c, with a in memory and only c in
                // the next cache, the result is the record for a followed by the one for c, and b
                // is absent.
                val keys = first as Collection<String>
                val matcher = second as TokenMatcherBase
                val headers = third as HttpHeaders

                // associateWith keeps one entry per distinct key, so a repeated key contributes at
                // most one record to the result.
                val map = keys.associateWith {
                    matcher.loadFromMemory(key = it, cacheHeaders = headers)
                }
                val missing = map.filterValues {
                    it == null
                }.keys
                val loaded = (matcher.nextCache as CacheStore?)?.loadRecords(
                    keys = missing,
                    cacheHeaders = headers
                ) ?: emptyList<CacheRecord>()

                for (record in loaded) {
                    matcher.memoryCache.put(key = record.key, value = RecordSizeEstimate(record))
                }
                (map.values.filterNotNull() + loaded)
            }
        }    }
}

/**
 * Builds the runnable for the composer-swapping task: 13 follows the composer, change list and
 * reader, which invokePending reads as the first, second and third slots.
 */
public fun MultiTaskRunnable(
        composer: Composer,
        changes: TransactionHistoryState,
        reader: TreeNodeStorage,
        fourthArg: CompositionHandle,
): MultiTaskRunnable = MultiTaskRunnable(composer, changes, reader, 13)
