/*
 * Implements one single-argument callback whose behavior is picked by kind, reading two captured
 * objects and the argument p1 through casts. The branches place layout children, update state and
 * forward events, add lazy list items, adjust a graphics layer, set semantics properties,
 * navigate, build disposables and insert lists through DAO adapters. Each branch casts first,
 * second and p1 to the types it expects, so a mismatched pairing throws ClassCastException when
 * the callback is invoked. Most branches return Unit, while the insert, disposable and navigation
 * branches return a value.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.velvizo.android.debugpanel.logging.LoggingActivity
import com.velvizo.android.pdp.ui.data.ProductDataCallbacks
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import java.time.LocalDate
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.ui.graphics.GraphicsLayerScope

class LambdaDispatcher9(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Swaps the order of its arguments: the list is stored as first and the DAO as second, which
     * is the layout the insert branches read.
     */
    constructor(dao: BaseDao, list: List<*>, kind: Int) : this(kind, list, dao)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val list = first as List<*>
            val p = second as InlinePlacementPolicy
            val scope = p1 as FloatTarget
            // Pairs each list element with an optional offset provider; a null result places
            // nothing.
            val collect = DataConverter.pairWithOffsets(list, p.layoutProvider as Function0<*>)
            if (collect != null) {
                val size: Int = collect.size
                var i = 0
                while (i < size) {
                    val pair = collect.get(i) as Pair<*, *>
                    val segment = pair.component1() as PlaceableItem
                    // A missing offset provider places the segment at packed offset 0.
                    val offset = pair.component2() as Function0<*>?
                    FloatTarget.placeRelativeOffset(
                        scope,
                        segment,
                        if (offset != null) (offset.invoke() as OffsetValue).packed else 0L,
                    )
                    i = i + 1
                }
            }
            Unit
        }

        1 -> {
            val queryState = first as MutableValue
            val activity = second as LoggingActivity
            val query = p1 as String
            // The local state is updated before the view model so both see the same query.
            queryState.setValue(query)
            activity.logsViewModel().setQuery(query)
            Unit
        }

        2 -> {
            val navController = first as AppNavController
            val navigator = second as ProductNavigator
            val productCode = p1 as String
            // The current entry is popped before opening the product, so the product screen takes
            // its place on the back stack.
            navController.popBackStack()
            navigator.openProduct(navController, productCode)
            Unit
        }

        3 -> {
            val p = first as MutableValue
            val pickerState = second as DatePickerState
            val date = p1 as LocalDate
            p.setValue(date)
            val direction = PickerOrientation.HORIZONTAL
            pickerState.selectDate(date, false)
            Unit
        }

        4 -> {
            val dao = second as ItemDao
            val list = first as List<*>
            val connection = p1 as SQLiteConnection
            // Returns the adapter's insert result instead of Unit; the same steps repeat for the
            // other DAO types in branches 15, 20, 21 and 25.
            dao.insertAdapter.insertList(connection, list)
        }

        5 -> {
            val state = first as ConversationListState
            val listDataSource = second as ListLambda
            val item = p1 as LazyListBuilder
            // One item is added per conversation in state.items.
            val itemCount: Int = state.items.size
            val conversationItem = ListLambda(state, 20)
            val lazyColumn = ItemContentLambda(7, state, listDataSource)
            val contentLoadedState: Boolean = true
            LazyListBuilder.addItems(item, itemCount, conversationItem, ComposableLambda(lazyColumn, contentLoadedState, -1066725222), 4)
            val loadState: ListLoadState = state.loadState
            // loadState holds one value, so at most one of the progress indicator or retry item is
            // added after the conversations.
            if (loadState == ListLoadState.LOADING_MORE) {
                LazyListBuilder.addItem(item, "conversations_load_more_progress_indicator", ConversationListContent.loadMoreIndicator, 2)
            }
            if (loadState == ListLoadState.LOADING_MORE_ERROR) {
                val retry = RetryContentLambda(state, 1)
                LazyListBuilder.addItem(item, "conversations_load_more_cta", ComposableLambda(retry, contentLoadedState, -642722717), 2)
            }
            Unit
        }

        6 -> {
            val changeState = first as ConfirmChangeState
            val costsState = second as ChangeCostsState
            val item = p1 as LazyListBuilder
            // Adds three items with fixed keys in order: header, details, then total costs.
            val header = ConfirmSectionLambda(changeState, 0)
            val tracked: Boolean = true
            LazyListBuilder.addItem(item, "mmb_confirm_change_header", ComposableLambda(header, tracked, 684226805), 2)
            val details = ConfirmSectionLambda(changeState, 1)
            LazyListBuilder.addItem(item, "mmb_confirm_change_details", ComposableLambda(details, tracked, 296392350), 2)
            val totalCosts = CostsLambda(21, changeState, costsState)
            LazyListBuilder.addItem(item, "mmb_confirm_total_costs", ComposableLambda(totalCosts, tracked, 546493629), 2)
            Unit
        }

        7 -> {
            val properties = first as PagerPeekState
            val photoWidth = second as FloatAnimation
            val layer = p1 as GraphicsLayerScope
            val peek: Float = properties.offset.currentValue()
            // The low 32 bits of the packed size hold the height
            val height: Float = Float.fromBits((layer.size and 0xffffffffL).toInt())
            // The zero check keeps (peek + height) / height from dividing by zero; NaN skips the
            // update too.
            if (!peek.isNaN() && !height.isNaN() && height != 0.0f) {
                val width: Float = (photoWidth.animatedValue() as Number).toFloat()
                layer.updateScaleX(ScaleMath.scaleX(layer, width))
                layer.updateScaleY(ScaleMath.scaleY(layer, width))
                // Example: peek 50 and height 200 give a vertical origin of 1.25, with the
                // horizontal origin at the center.
                layer.updateTransformOrigin(OriginMath.origin(0.5f, (peek + height) / height))
            }
            Unit
        }

        8 -> {
            val title = first as String
            val onDismiss = second as Function0<*>
            val semantics = p1 as SemanticsReceiver
            SemanticsProps.setTraversalIndex(semantics, 1.0f)
            SemanticsProps.setContentDescription(semantics, title)
            SemanticsProps.setDismissAction(semantics, TopBarLambda(1, onDismiss))
            Unit
        }

        9 -> {
            val sheetViewModel = first as CreateSheetViewModel
            val wishlistViewModel = second as WishlistViewModel
            val name = p1 as String
            // Closing the sheet and creating the wishlist run as separate coroutines on each view
            // model's own scope.
            CoroutineLaunch.launch(sheetViewModel.viewModelScope, null, null, SheetCloseTask(sheetViewModel, null, 5), 3)
            // The analytics event is only sent when a tracking context exists; creation is
            // launched either way.
            if (wishlistViewModel.trackingContext != null) {
                wishlistViewModel.analytics.track(AnalyticsEvent(AnalyticsAction.WISHLIST_CREATE_SAVE))
            }
            CoroutineLaunch.launch(wishlistViewModel.viewModelScope, null, null, CreateWishlistTask(wishlistViewModel, name, null, 0), 3)
            Unit
        }

        10 -> {
            val destination = first as SingleProperty
            val navState: NavState = (second as AppNavController).state
            val params = p1 as NavOptionsScope
            val animBuilder = NavOptionsLambda(10)
            val value = AnimationOptions()
            // Both animations start at -1, and NavOptionsLambda(10) may overwrite them before they
            // are copied into the options.
            value.enter = -1
            value.exit = -1
            animBuilder.invoke(value)
            val options: NavOptionsData = params.options
            options.enterAnim = value.enter
            options.exitAnim = value.exit
            if (destination is NavGraphNode) {
                // Pop up to the start of the graph unless the current destination's parent is in this hierarchy
                val iterator = DestinationHierarchy.hierarchy(destination).iterator()
                // If any node in the destination's hierarchy is the parent of the current
                // destination, the loop stops and no pop-up target is set.
                while (true) {
                    if (!iterator.hasNext()) {
                        val graph: NavGraphNode = navState.graph()
                        // The pop-up id comes from the last element of the sequence
                        // NavOptionsLambda(20) generates starting at the current graph.
                        val startId = (generateSequence<Any>(graph, NavOptionsLambda(20)).last() as SingleProperty).info.id
                        val popUpToBuilder = NavOptionsLambda(11)
                        params.popUpToId = startId
                        params.inclusive = false
                        val popUpTo = PopUpToOptions()
                        popUpToBuilder.invoke(popUpTo)
                        // inclusive is first set false, then replaced by whatever the pop-up
                        // builder leaves on popUpTo.
                        params.inclusive = popUpTo.inclusive
                        params.saveState = popUpTo.saveState
                        break
                    }
                    val node = iterator.next() as SingleProperty
                    val current: SingleProperty? = navState.currentDestination()
                    if (node == current?.parent) break
                }
            }
            Unit
        }

        11 -> {
            val holder = first as LifecycleHolder
            val observer = second as ObserverEntry
            // The observer is added as soon as the callback runs, and the returned
            // DisposableLambda is handed back to the caller.
            holder.addObserver(observer)
            DisposableLambda(3)
        }

        // p1 is ignored; the result is built only from the captured value and scope.
        12 -> DisposableResultLambda(11, first as ObservableValue, second as EffectScope)

        13 -> {
            val state = first as DestinationNavigator
            val options = second as NavigateOptions
            val next = p1 as BackStackEntry
            val available: SingleProperty? = next.current
            val args: ArgumentsHolder = next.index
            val destination: SingleProperty? = if (available == null) null else available
            var result: BackStackEntry? = null
            // Returns null when the entry has no destination or the navigator returns no
            // destination.
            if (destination != null) {
                val value: SingleProperty? = state.navigate(destination, args.arguments(), options)
                if (value != null) {
                    // If navigation lands on the same destination the incoming entry is reused;
                    // otherwise a new entry is created with default arguments merged in.
                    result = if (value == destination) next else state.navigatorState().createEntry(value, value.withDefaultArguments(args.arguments()))
                }
            }
            result
        }

        14 -> {
            val job: CancellableJob = first as JobImpl
            val sink = second as ResultSink
            val result = p1 as CompletionResult
            // The job is cancelled before the sink receives the result.
            job.cancel(null)
            (sink as ResultSinkImpl).complete(result)
            Unit
        }

        15 -> {
            val dao = second as ListingDao
            val list = first as List<*>
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insertList(connection, list)
        }

        16 -> {
            val state = first as OffsetNode
            val animated = second as PlaceableItem
            val target = p1 as FloatTarget
            // rtlAware picks placeRelative; otherwise place is called with a z value of 0.
            if (state.rtlAware) {
                FloatTarget.placeRelative(target, animated, target.roundToPx(state.x), target.roundToPx(state.y))
            } else {
                target.place(animated, target.roundToPx(state.x), target.roundToPx(state.y), 0.0f)
            }
            Unit
        }

        17 -> {
            val state = first as LambdaOffsetNode
            val animated = second as PlaceableItem
            val target = p1 as FloatTarget
            // Unlike branch 16, the offset is computed by calling state.offset on the placement
            // scope each time.
            val packed: Long = (state.offset.invoke(target) as OffsetValue).packed
            // The high 32 bits hold x, the low 32 bits hold y
            if (state.rtlAware) {
                // Example: packed 0x0000000A00000014 places at x 10 and y 20.
                FloatTarget.placeRelativeWithLayer(target, animated, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            } else {
                FloatTarget.placeWithLayer(target, animated, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
            }
            Unit
        }

        18 -> {
            val htmlContent = first as String
            val linkHandler = second as HtmlLinkHandler
            val textView = p1 as VtrTextView
            // Links in the HTML are routed to linkHandler through LinkClickLambda.
            HtmlTextBinder.setHtml(textView, htmlContent, LinkClickLambda(linkHandler, 2), null, 0, 12)
            Unit
        }

        19 -> {
            val section = first as SectionsState
            val onScrolledToSection = second as Function1<*, *>
            val item = p1 as LazyListBuilder
            val sections: List<*> = section.sections
            val keyFactory = SectionKeyLambda(4)
            val size: Int = sections.size
            val key = ItemKeyLambda(25, keyFactory, sections)
            val type = ItemTypeLambda(sections, 18)
            val content = SectionContentLambda(sections, section, onScrolledToSection, 5)
            // One item is added per section, and its key, content type and content are all
            // computed from the same sections list.
            item.addTypedItems(size, key, type, composableLambdaInstance(2039820996, true, content))
            Unit
        }

        20 -> {
            val dao = second as PageDao
            val list = first as List<*>
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insertList(connection, list)
        }

        21 -> {
            val dao = second as QueryDao
            val list = first as List<*>
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insertList(connection, list)
        }

        22 -> {
            val result = first as Pair<*, *>
            val initParams = second as String
            val semantics = p1 as SemanticsReceiver
            // Example: a pair whose first is "Red" with "Size M" gives the description "Red - Size
            // M".
            SemanticsProps.setContentDescription(semantics, "${result.first} - $initParams")
            SemanticsProps.setRole(semantics, 1)
            Unit
        }

        23 -> {
            val item = first as OffsetPxNode
            val data = second as PlaceableItem
            val target = p1 as FloatTarget
            if (item.rtlAware) {
                FloatTarget.placeRelative(target, data, target.roundToPx(item.x), target.roundToPx(item.y))
            } else {
                target.place(data, target.roundToPx(item.x), target.roundToPx(item.y), 0.0f)
            }
            Unit
        }

        24 -> {
            val state: ObservableValue = first as MutableValue
            val context = second as ArrayList<*>
            val scope = p1 as FloatTarget
            val lambda = PlacementLambda(2, context)
            // The flag is true only while the placement lambda runs and is cleared right after it.
            scope.inPlacementBlock = true
            lambda.invoke(scope)
            scope.inPlacementBlock = false
            state.getValue()
            Unit
        }

        25 -> {
            val dao = second as EntryDao
            val list = first as List<*>
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insertList(connection, list)
        }

        26 -> {
            val transactionRow = first as ArrayList<*>
            val row = second as ChipGroupState
            val position = p1 as String
            // p1 is parsed as an index into the chip list; text that is not a number, or an index
            // out of range, selects nothing.
            val id: Int? = position.toIntOrNull()
            if (id != null) {
                // Example: "2" selects the third chip and passes its value to onSelected.
                val clickHandler = transactionRow.getOrNull(id) as ChipItem?
                if (clickHandler != null) {
                    row.onSelected.invoke(clickHandler.value)
                }
            }
            Unit
        }

        27 -> {
            val p = first as ProductDataCallbacks
            val item = second as ProductItem
            // p1 is ignored; the captured item is always the one passed on.
            p.onItemSelected.invoke(item)
            Unit
        }

        28 -> {
            val list = first as List<*>
            val row = second as CarouselState
            val position = p1 as Int
            // An out-of-range position is ignored instead of throwing.
            val orNull: CarouselEntry? = list.getOrNull(position) as CarouselItem?
            if (orNull != null) {
                row.onItemClick.invoke(orNull.key, position)
            }
            Unit
        }

        else -> {
            // Every kind outside 0 to 28, including negative ones, lands here.
            val handler = first as EventHandler
            val viewEvent = second as ViewEvent
            // The event is only forwarded when p1 is true.
            if (p1 as Boolean) {
                handler.invoke(viewEvent)
            }
            Unit
        }
    }
}
