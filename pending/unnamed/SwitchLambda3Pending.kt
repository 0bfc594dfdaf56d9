/*
 * Extends SwitchLambda3 with a dispatcher that reads the instance's target and index, casts both
 * the target and the single argument to the types that index expects, and runs one body against
 * them. The bodies cover binding SQL arguments, turning drag deltas into scrolling for grid and
 * calendar state, emitting Compose list and grid items, reacting to activity and fragment events,
 * updating a stored status row and, in the else branch, formatting a timestamp. Nothing is kept
 * between calls: all state lives in the target objects, which the bodies read and change directly.
 * Some bodies return Unit and the others return a computed value.
 */
package unnamed

import android.os.Bundle

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.Marker
import com.velvizo.android.app.MainActivity
import com.velvizo.android.booking.ui.mmbconfirmchange.MmbConfirmChangeFragment
import com.velvizo.android.login.ui.magiclink.confirmation.MagicLinkConfirmationFragment
import com.velvizo.android.maps.ui.logistics.LogisticsFragment
import com.velvizo.android.messaging.ui.messagelist.MessageListFragment
import com.velvizo.android.uicomponents.elements.bar.VtrBottomNavTabBar
import com.velvizo.mobile.android.R

import java.util.TimeZone

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.text.`MatcherMatchResult$groups$1`
import kotlin.text.f0

import okhttp3.ResponseBody
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope

// SwitchLambda3's kinds that the magic-link confirmation (kinds 13 and 14, built in SwitchLambda3.kt) does not use,
// moved here unchanged from SwitchLambda3.invoke: no file constructs SwitchLambda3 with any of them. Its two secondary
// constructors (kinds 24 and 26), moved unchanged too, go back into the class with those kinds:
/*

    /**
     * The handle is not kept; case 24 later finishes the operation with a null argument.
     */
    constructor(operation: PendingOperation, handle: OperationHandle) : this(operation, 24)

    /**
     * The converters are not kept; case 26 converts the status through StatusConverters directly.
     */
    constructor(converters: StatusConverters, status: DeviceStatus) : this(status, 26)

*/

fun SwitchLambda3.invokePending(p1: Any?): Any? {
        val c = target
        when (index) {
            0 -> {
                val query = c as BoundQuery
                // SQLite parameter slots start at 1, so list element i is bound to slot i + 1, and
                // every element must be a String or the cast throws.
                val c1 = p1 as SQLiteStatement
                (query.args as Collection<*>).forEachIndexed { i, v -> c1.bindText(i + 1, v as String) }
                return Unit
            }
            1 -> {
                return (c as MultiActionFunction).invoke()
            }
            2 -> {
                return (c as IndexMapper).valueAt(p1 as Int)
            }
            3 -> {
                // Accumulates the drag delta as pending scroll and reports how much of it was consumed.
                val this_ = c as GridState
                // The drag delta is negated into scroll direction, and the result is negated back
                // on return. Example: a delta of 10f gives forward = -10; if -3 is still pending
                // after scrolling, forward becomes -10 - (-3) = -7, and the method returns 7.
                var forward = -(p1 as Float)
                var consumed = 0f
                // A delta is only applied when the content can still move that way; otherwise
                // consumed stays 0 and nothing is scrolled.
                if ((!(forward < 0f) || this_.canScrollBackward()) && (!(forward > 0f) || this_.canScrollForward())) {
                    // Pending scroll within half a pixel of zero counts as empty. Anything larger
                    // left over from an earlier drag is an illegal state and throws.
                    if (!(abs(this_.pendingScrollPx) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll")
                    }
                    this_.pendingScrollPx += forward
                    if (abs(this_.pendingScrollPx) > 0.5f) {
                        val scrollAmount = this_.pendingScrollPx
                        val scrollAmountInt = scrollAmount.roundToInt()
                        var pageToAdd: CellsItem? = null
                        // The rounded amount picks the neighbouring page in the direction opposite
                        // to reverseDirection. A page is only added when no page is being rendered
                        // yet, or when the rendered page also has a neighbour at that offset,
                        // which then becomes the new rendered page.
                        val nextPage = ((this_.cellsGrid as ObservableState).value as CellsItem)
                            .getItemByOffset(scrollAmountInt, !this_.reverseDirection)
                        if (nextPage != null) {
                            val currentPage = this_.renderingDrawerPage
                            if (currentPage != null) {
                                val pageToRemove = currentPage.getItemByOffset(scrollAmountInt, true)
                                if (pageToRemove != null) {
                                    this_.renderingDrawerPage = pageToRemove
                                    pageToAdd = nextPage
                                }
                            } else {
                                pageToAdd = nextPage
                            }
                        }
                        // With a page to add, the grid is scrolled to it and alignment is
                        // signalled before the scroll is applied. Otherwise the grid view, if
                        // there is one, is remeasured and the scroll is applied relative to the
                        // current or first item. The distance passed in both calls is the amount
                        // recorded before scrolling minus whatever is still pending.
                        if (pageToAdd != null) {
                            this_.scrollItemToPx(pageToAdd, this_.reverseDirection, true)
                            this_.isAligning.value = Unit
                            this_.scrollViewScrollBy(scrollAmount - this_.pendingScrollPx, pageToAdd)
                        } else {
                            val gridView = this_.gridView
                            gridView?.forceRemeasure()
                            this_.scrollViewScrollBy(
                                scrollAmount - this_.pendingScrollPx,
                                this_.getCurrentItemOrFirst()
                            )
                        }
                    }
                    // Any pending amount left above half a pixel was not applied. It is taken out
                    // of the consumed value and cleared, so the next drag starts with no pending
                    // scroll and passes the check above.
                    if (!(abs(this_.pendingScrollPx) <= 0.5f)) {
                        forward -= this_.pendingScrollPx
                        this_.pendingScrollPx = 0f
                    }
                    consumed = forward
                }
                return -consumed
            }
            4 -> {
                return DisposeAction(c as EffectOwner, 10)
            }
            5 -> {
                return DisposeAction(c as CountedItem, 12)
            }
            6 -> {
                val c3 = (c as ItemMeasurer)
                return c3.measure(p1 as Int, c3.constraints)
            }
            7 -> {
                // Same drag handling as above, also marking that a drag has started.
                val this_ = c as CalendarStore
                var forward = -(p1 as Float)
                var consumed = 0f
                if ((!(forward < 0f) || this_.canScrollBackward()) && (!(forward > 0f) || this_.canScrollForward())) {
                    if (!(abs(this_.pendingScrollPx) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll")
                    }
                    // The drag is only marked as started once the direction check and the pending
                    // check have passed, even if the delta later proves too small to scroll.
                    this_.dragStarted = true
                    this_.pendingScrollPx += forward
                    if (abs(this_.pendingScrollPx) > 0.5f) {
                        val scrollAmount = this_.pendingScrollPx
                        // Math.round on a Float gives the same Int as roundToInt in the grid
                        // branch.
                        val scrollInt = Math.round(scrollAmount)
                        var srcItem: CalendarItem? = null
                        val nxtItm = ((this_.cellsGrid as ObservableState).value as CalendarItem)
                            .getItemByOffset(scrollInt, !this_.reverseDirection)
                        if (nxtItm != null) {
                            val currentItem = this_.renderingDrawerPage
                            if (currentItem != null) {
                                val toRemovePageItem = currentItem.getItemByOffset(scrollInt, true)
                                if (toRemovePageItem != null) {
                                    this_.renderingDrawerPage = toRemovePageItem
                                    srcItem = nxtItm
                                }
                            } else {
                                srcItem = nxtItm
                            }
                        }
                        if (srcItem != null) {
                            this_.scrollItemToPx(srcItem, this_.reverseDirection, true)
                            this_.isAligning.value = Unit
                            this_.scrollViewScrollBy(scrollAmount - this_.pendingScrollPx, srcItem)
                        } else {
                            // Unlike the grid branch, the new rendered item is stored before any
                            // scrolling, so the scroll calls see the item that was just set.
                            val gv = this_.gridView
                            if (gv != null) {
                                gv.forceRemeasure()
                            }
                            this_.scrollViewScrollBy(
                                scrollAmount - this_.pendingScrollPx,
                                this_.getCurrentItemOrFirst()
                            )
                        }
                    }
                    if (!(abs(this_.pendingScrollPx) <= 0.5f)) {
                        forward -= this_.pendingScrollPx
                        this_.pendingScrollPx = 0f
                    }
                    consumed = forward
                }
                return -consumed
            }
            8 -> {
                // With no registry, every value counts as saveable.
                return ((c as SaveableRegistry?)?.canBeSaved(p1) ?: true)
            }
            9 -> {
                val itemImages = c as SegmentedImages
                val scope = p1 as LazyRowScope
                // The segment keys are copied into a list, so the item count and the per-index
                // lookups in the content lambdas stay the same while these items are emitted, in
                // the map's iteration order.
                val segmentNames = itemImages.imagesBySegment.keys.toList()
                val size = segmentNames.size
                val contentType = IndexedListLambda(segmentNames, 14)
                val content = ComposeLambda3(6, segmentNames, itemImages)
                scope.items(size, null, contentType, composableLambdaInstance(802480018, true, content))
                return Unit
            }
            10 -> {
                val c7 = (c as ErrorLevel)
                val holder = p1 as SuspendLambdaHolder2
                // Both blocks are written into the holder before it runs anything; only the run
                // block captures the error level.
                holder.setupBlock = SwitchFunction(29)
                holder.runBlock = SuspendSwitchLambda(c7, null, 21)
                return Unit
            }
            11 -> {
                (c as LogisticsFragment).logisticsViewModel.selectItem(p1 as Int)
                return Unit
            }
            12 -> {
                (c as IndexCallback).callback.invoke(p1 as Int)
                return Unit
            }
            15 -> {
                val activity = c as MainActivity
                // Only the two badge events are handled, and any other MainEvent is ignored.
                // Guests have the bookings badge cleared through setItemBadge with null; for
                // signed-in users an existing badge for that graph id is only hidden, and nothing
                // happens if there is none.
                when (val event = p1 as MainEvent) {
                    is CartBadgeEvent -> {
                        activity.updateCartBadge()
                    }
                    is BookingsBadgeEvent -> {
                        val isGuest = event.isGuest

                        val bottomTabBar = activity.binding.bottomNavBar as VtrBottomNavTabBar

                        if (isGuest) {
                            bottomTabBar.setItemBadge(AnalyticsStatus.BOOKINGS.graphId, null)
                        } else {
                            val graphId = AnalyticsStatus.BOOKINGS.graphId
                            (bottomTabBar.menuView.badges.get(graphId) as TabBadge?)?.setVisible(false)
                        }
                    }
                }
                return Unit
            }
            16 -> {
                val lookup = c as MarkerLookup
                val marker = p1 as Marker
                // Returns the first map item that is a MarkerMapItem whose marker equals the
                // tapped one, or null if none matches.
                return lookup.mapItems.firstOrNull {
                    val mapItem = it as MapItem
                    mapItem is MarkerMapItem && mapItem.marker == marker
                } as MarkerMapItem?
            }
            17 -> {
                val tracker = c as LayoutTracker
                val coods = p1 as PlacedCoordinates
                val parent = coods.parentLayout()
                // When the coordinates have no parent layout, the size state keeps its previous
                // value.
                if (parent != null) {
                    val packed = ExtraChargesMapper.toPackedLong(parent.layoutSize())
                    (tracker.sizeState as ObservableState).value = PackedSize(packed)
                }
                return Unit
            }
            18 -> {
                return `MatcherMatchResult$groups$1`.b(c as `MatcherMatchResult$groups$1`, p1 as Int)
            }
            19 -> {
                return (p1 as String).f0((c as TextOperation).operand)
            }
            20 -> {
                val p15 = (c as MessageList)
                val s = p1 as Int
                // The key joins the message id with its position, so a message with id "abc" at
                // index 3 gets "abc_3", and repeated ids at different positions still get
                // different keys.
                return (p15.messages[s] as MessageItem).id + "_" + s
            }
            21 -> {
                val vm = (c as MessageListFragment).messageListViewModel
                val idx = p1 as Int
                val msgState = vm.tracker
                val inSpaceErrCh = vm.config
                val quotaCh = vm.listState
                val list = vm.currentMessages()
                // If there is no current list, the list has no messages, or the entry at idx is
                // null, the tap does nothing.
                if (list != null) {
                    val messages = list.messages
                    if (messages != null) {
                        val msg = messages[idx] as MessageItem?
                        if (msg != null) {
                            val userTextMsg = msg.id
                            val isTypeError = msg.isExternal
                            val quotaHeader = msg.reference
                            val errHeader = msg.name
                            val current = vm.currentMessages()
                            // The message list is read again, and every message matching the
                            // tapped id is passed through the transform. If no list is present at
                            // this point, the existing list state is posted again unchanged.
                            val newQuota: MessageListState = if (current != null) {
                                MessageListContent(
                                    current.copy(
                                        ListUpdates.updateMatching(
                                            current.messages,
                                            MatchLambda(userTextMsg, 17),
                                            TransformLambda(20)
                                        )
                                    )
                                )
                            } else {
                                quotaCh.value as MessageListState
                            }
                            quotaCh.postValue(newQuota)
                            // The call-to-action event is tracked before routing, for every tap
                            // that gets this far.
                            msgState.track(
                                AnalyticsCtaTapEvent(
                                    AnalyticsCta.CONTACT_TOUR_OPERATOR,
                                    idx,
                                    name = msg.name,
                                    extras = EventExtras(null, quotaHeader)
                                )
                            )
                            val flag = FeatureFlag.NativeConversation
                            // With the native conversation flag on, both internal and external
                            // messages open a conversation, and only internal ones also log a tap
                            // event. With the flag off, external messages start a job with their
                            // link (empty if absent), and internal ones log a tap and start the
                            // message list job.
                            if (FeatureToggles.isEnabled(flag, inSpaceErrCh) && !isTypeError) {
                                msgState.track(MessageTapEvent(errHeader ?: "", quotaHeader ?: ""))
                                vm.openConversation(userTextMsg, errHeader)
                            } else if (FeatureToggles.isEnabled(flag, inSpaceErrCh)) {
                                vm.openConversation(userTextMsg, errHeader)
                            } else if (isTypeError) {
                                val link = msg.externalLink ?: ""
                                vm.viewModelScope.launch(block = ExternalMessageJob(vm, link, null, 0) as suspend CoroutineScope.() -> Unit)
                            } else if (!isTypeError) {
                                msgState.track(MessageTapEvent(errHeader ?: "", quotaHeader ?: ""))
                                vm.viewModelScope.launch(block = MessageListJob(vm, null, 1) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                }
                return Unit
            }
            22 -> {
                val fragment = c as MmbConfirmChangeFragment
                val eventMMB = p1 as MmbViewEvent
                // Only launch events are acted on, and they start the target from the fragment's
                // context; other view events are ignored.
                if (eventMMB is LaunchEvent) {
                    ContextLaunchers.launch(fragment.requireContext(), eventMMB.target)
                }
                return Unit
            }
            23 -> {
                val dialog = c as CustomDialog
                // The dialog is shown as soon as this runs. The returned action keeps the dialog
                // so that it can be disposed of later.
                dialog.show()
                return DisposeAction(dialog, 13)
            }
            24 -> {
                (c as PendingOperation).finish(null)
                return Unit
            }
            25 -> {
                val data = c as MyWishlistsViewData
                val scope = p1 as VerticalGridScope
                val wlist = data.wishlists
                // Each wishlist gets a key from the key factory, a content type and content built
                // from its index. A single footer item with its own span is then added after all
                // of them.
                val keyFactory = MultiFunction(0)
                val size = wlist.size
                val key = DispatchFunction6(24, keyFactory, wlist)
                val contentType = IndexedListLambda(wlist, 17)
                val content = ComposeLambda3(8, wlist, data)
                scope.items(size, key, contentType, composableLambdaInstance(-1942245546, true, content))
                val span = SpanLambda(3)
                val footer = TargetSwitchLambda(data, 26)
                scope.item(span = span, content = composableLambdaInstance(964470628, true, footer))
                return Unit
            }
            26 -> {
                val status = c as DeviceStatus
                val connection = p1 as SQLiteConnection
                // The statement only touches the row with id 1, so the result is 1 when that row
                // exists and 0 otherwise.
                val _stmt = connection.prepare("UPDATE DatabaseNotificationToken SET status=? WHERE id=1")
                val changes: Int
                // The changed-row count is read before the statement is closed. The finally block
                // closes the statement even when binding or stepping throws, and the exception
                // then propagates without a count.
                try {
                    _stmt.bindText(1, StatusConverters.toDbValue(status))
                    _stmt.step()
                    changes = getTotalChangedRows(connection)
                } finally {
                    _stmt.close()
                }
                return changes
            }
            27 -> {
                val source = c as DescriptorSource
                val builder = p1 as DescriptorBuilder
                // The builder's items are replaced with the source's items rather than added to.
                builder.items = source.items as List<Annotation>
                return Unit
            }
            28 -> {
                (c as ResponseBody?)?.close()
                return Unit
            }
            else -> {
                val action = c as TextChangeAction
                val millis = p1 as Long
                // The time is formatted in the birth-date time zone instead of the device zone, so
                // the printed day does not shift with the user's location.
                val timeZone = TimeZone.getTimeZone(BirthDateLimits.BIRTHDATE_UTC)
                action.invoke(DateUtils2.createLowerCaseAmPmFormat("MMM d yyyy", timeZone).format(millis))
                return Unit
            }
        }
    }
