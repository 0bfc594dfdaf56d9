/*
 * Runs one of several callbacks, chosen by kind, on a lambda object that holds two captured
 * values, first and second, and receives one argument, p1. The branches do different jobs. Some
 * fill a LazyListScope with keyed items, and some react to lifecycle, back-press and text-change
 * events. Others forward list clicks with their index, write through database adapters on a given
 * SQLiteConnection, update availability state after a traveller selection, or track a booking view
 * before launching work in the view model scope. Kinds 9, 13, 14, 19, 20, 25 and 26 return a value
 * from their work, and the other branches return Unit.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.SavedStateHandle
import androidx.sqlite.SQLiteConnection
import com.velvizo.android.availability.ui.AvailabilityFragment
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsEpoxyController
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.viatorql.dtos.booking.BookingSharingInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.shared.Product
import java.util.logging.Level
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.lazy.LazyListScope

// SwitchLambda7's kinds that the departure details screen (DepartureDetailsObserver, kind 27) does not build:
// 0-22, 24-26, 28 and the old else branch (the bookings list's view tracking), moved here unchanged from
// SwitchLambda7.invoke. No file constructs SwitchLambda7 with any of them (kind 23, the map-data constructor's,
// is back in SwitchLambda7.invoke); SwitchLambda7.invoke throws for them until a kind comes back with its builder.
/**
   * kind selects the branch; any kind other than 0 to 6, 8 to 22 and 24 to 28 falls to the last branch. Each branch
   * casts first, second and p1 to its own types and throws ClassCastException on a mismatch.
   */
fun SwitchLambda7.invokePending(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val owner = first as Alignment2
        val item = second as ProductEventWrapper
        val e = p1 as Throwable
        owner.remove(item)
        return Unit
      }
      1 -> {
        val items = first as List<*>
        val context = second as Context
        val scope = p1 as LazyListScope
        // Keys come from keyFactory, content types from contentTypeFactory and rows from
        // itemContent, and all three read the same items list. count is that list's size, so every
        // index they receive is a valid position in it.
        val count = items.size
        val keySelector = MultiFunction2(1)
        val keyFactory = DispatchFunction6(2, keySelector, items)
        val contentTypeFactory = ItemKeyLambda(items, 1)
        val itemContent = ComposeLambda3(0, items, context)
        val content = composableLambdaInstance(2039820996, true, itemContent)
        scope.items(count, keyFactory, contentTypeFactory, content)
        return Unit
      }
      2 -> {
        val observer = first as AccessibilityResumeObserver
        val accessibilityManager = second as AccessibilityManager
        val event = p1 as LifecycleEvent
        // Only ON_RESUME is acted on, and every other lifecycle event is ignored.
        if (event == LifecycleEvent.ON_RESUME) {
          observer.onResume(accessibilityManager)
        }
        return Unit
      }
      3 -> {
        val items = first as AddTravellerViewState
        val callbacks = second as Function0<*>
        val scope = p1 as LazyListScope
        // The order is fixed: a spacer item comes first, then one item per traveller keyed
        // traveller_0, traveller_1 and so on, then a footer keyed traveller_num. Keys in a
        // LazyListScope must be unique, which the index suffix and the distinct fixed names
        // provide.
        scope.item(key = "traveller_spacer", content = DefaultOptionsHolder.DEFAULT_OPTIONS)
        items.travellers.forEachIndexed { index, o ->
          val traveller = o as BookingTraveller
          val key = "traveller_" + index
          val rowContent = TravellerRowLambda(items, index, traveller, 0)
          val content = composableLambdaInstance(-1968386373, true, rowContent)
          scope.item(key = key, content = content)
        }
        val footerContent = ComposeScreenLambda2(1, items, callbacks)
        val content = composableLambdaInstance(1001046837, true, footerContent)
        scope.item(key = "traveller_num", content = content)
        return Unit
      }
      4 -> {
        val itemsState = first as ListState2
        val aiAssistantCallbacks = second as AiAssistantCallbacks
        val scope = p1 as LazyListScope
        val items = itemsState.items
        val count = items.size
        val contentTypeFactory = ItemKeyLambda(items, 3)
        val itemContent = ListItemContent(items, 0)
        val content = composableLambdaInstance(2039820996, true, itemContent)
        // No key factory is passed, so these rows have no explicit keys. The callback footer and
        // the static item are appended after them only when their flags are set.
        scope.items(count, null, contentTypeFactory, content)
        if (itemsState.showCallbackItem) {
          val footerContent = SlotRenderer(aiAssistantCallbacks, 0)
          val footer = composableLambdaInstance(-1599360193, true, footerContent)
          scope.item(content = footer)
        }
        if (itemsState.showStaticItem) {
          scope.item(content = EmptyItemHolder.CONTENT)
        }
        return Unit
      }
      5 -> {
        val scope = first as CoroutineScope
        val calendarHolder = second as CalendarHolder
        val element = p1 as ScrollToElement
        if (element !is ScrollToElement) {
          throw NoWhenBranchMatchedException()
        }
        // The scroll runs in a coroutine launched on the given scope, so this branch returns
        // before the scroll finishes.
        scope.launch(block = CaseSuspendLambda(calendarHolder, element, null, 7) as suspend CoroutineScope.() -> Unit)
        return Unit
      }
      6 -> {
        val viewState = first as AllTravellersViewState
        val onUserInput = second as Function2<*, *, *>
        val scope = p1 as LazyListScope
        // Keys follow the traveller_ plus index pattern, so travellers at different positions
        // never share a key.
        viewState.travellers.forEachIndexed { index, o ->
          val traveller = o as BookingTraveller
          val key = "traveller_" + index
          val rowContent = TravellerListItem(traveller, onUserInput, index, viewState)
          val content = composableLambdaInstance(-615606653, true, rowContent)
          scope.item(key = key, content = content)
        }
        return Unit
      }
      8 -> {
        val products = first as List<Product>
        val productClickHandler = second as ProductActionHandler
        val index = p1 as Int
        // getOrNull makes an out-of-range index do nothing instead of throwing. For a list of 3
        // products, index 5 leads to no call.
        val item = products.getOrNull(index)
        if (item != null) {
          productClickHandler.invoke(item, index)
        }
        return Unit
      }
      9 -> {
        val dao = first as AttachmentEntryDao
        val multiParameterListInternal = second as List<*>
        val _connection = p1 as SQLiteConnection
        // The result of insertAll on the given connection is returned to the caller unchanged.
        val result = dao.insertionAdapter.insertAll(_connection, multiParameterListInternal)
        return result
      }
      10 -> {
        val state = second as MutableValueHolder
        val success = p1 as PainterSuccess
        val logger = ImageComposable.logger
        // The log message embeds first as it is, and the state is then set to true.
        logger.log(Level.INFO, "Success: ${first}")
        state.setValue(true)
        return Unit
      }
      11 -> {
        val callback = first as DispatchFunction2
        val shelf = second as ExploreSection.AttractionShelf
        val shelfId = shelf.shelfId
        val attractions = shelf.attractions
        // Each attraction is mapped with the shelf's section and with its position from indexOf,
        // which finds the first equal element. If two attractions are equal, both receive the
        // first one's position.
        val items = ArrayList<Any?>(attractions.size)
        for (attraction in attractions) {
          items.add(
            AttractionItemMapper.toAttractionItem(
              attraction,
              ExploreSectionMapper.toExploreSection(shelfId),
              attractions.indexOf(attraction)
            )
          )
        }
        callback.invoke(shelfId, items)
        return Unit
      }
      12 -> {
        val shelf = first as ExploreSection.AttractionShelf
        val callback = second as ExploreCallbacks2
        val index = p1 as Int
        // Uses the same guard as kind 8: an index past the shelf's attractions does nothing.
        val item = shelf.attractions.getOrNull(index)
        if (item != null) {
          val shelfId = shelf.shelfId
          val section = ExploreSectionMapper.toExploreSection(shelfId)
          val content = AttractionItemMapper.toAttractionItem(item, section, index)
          callback.invoke(shelfId, content)
        }
        return Unit
      }
      13 -> {
        val repository = first as ItemRepository
        val multiParameterListInternal = second as AuthorizationLastEventIdUpdate
        val _connection = p1 as SQLiteConnection
        // The adapter's replace result on this connection is returned directly.
        return repository.replaceAdapter.replace(_connection, multiParameterListInternal)
      }
      14 -> {
        val repository = first as ItemRepository
        val multiParameterList = second as List<*>
        val _connection = p1 as SQLiteConnection
        val result = repository.itemAdapter.insert(_connection, multiParameterList)
        return result
      }
      15 -> {
        val fragment = first as AvailabilityFragment
        val savedStateHandle = second as SavedStateHandle
        val travellerData = p1 as TravellerData
        val viewModel = fragment.getViewModel()
        val availabilityState = viewModel.uiState
        val viewState = availabilityState.value
        val items = travellerData.items
        val list =
          ArrayList<TravellerItem>(if (items is Collection<*>) items.size else 10)
        for (obj in items) {
          list.add(
            obj.withDisabledFlags(
              CursorUtil.computeMinusDisabled(travellerData, obj.id),
              CursorUtil.computePlusDisabled(travellerData)
            )
          )
        }
        val updatedData = TravellerData.withItems(travellerData, list)
        // newCount sums count over the original items. hasSelectedTravellers becomes true when
        // that sum is above 0 and otherwise keeps its previous value, so it never turns back to
        // false here. With counts 0 and 2 the sum is 2, and the flag becomes true.
        var newCount = 0
        val iterator = travellerData.items.iterator()
        while (iterator.hasNext()) newCount += iterator.next().count
        availabilityState.setValueUnchecked(
          null,
          viewState.copy(
            travellerData = updatedData,
            hasSelectedTravellers = (newCount > 0) || viewState.hasSelectedTravellers
          )
        )
        // After the state update, the traveller data is saved, availability is requested again and
        // the selection is reset. Then the travellerDataResult entry is removed from
        // savedStateHandle.
        viewModel.saveTravellers(travellerData)
        viewModel.requestAvailabilityForDate(false)
        fragment.getViewModel().resetSelection(false)
        savedStateHandle.remove<TravellerData>("travellerDataResult")
        return Unit
      }
      16 -> {
        val onLocaleAvailable = first as ContextCallback
        val viewState = second as AvailabilityViewState
        val context = p1 as Context
        // The callback runs with the context before withBookNowState is called on viewState. Kind
        // 17 keeps the same order with withAddToCartState.
        onLocaleAvailable.invoke(context)
        viewState.withBookNowState()
        return Unit
      }
      17 -> {
        val onLocaleAvailable = first as ContextCallback
        val viewState = second as AvailabilityViewState
        val context = p1 as Context
        onLocaleAvailable.invoke(context)
        viewState.withAddToCartState()
        return Unit
      }
      18 -> {
        val holder = first as PlacementHolder
        val state = second as PlacementState
        val styledSurfaceKey = p1 as StyledSurfaceKey
        // Teardown clears both holders: the record is removed and set to null, and the job is
        // completed and set to null. Because both steps use safe calls, a second run finds nulls
        // and does nothing.
        val currentRecord = holder.record
        currentRecord?.remove()
        holder.record = null
        val placementListenerJob = state.job
        placementListenerJob?.complete(Unit)
        state.job = null
        return Unit
      }
      19 -> {
        val dispatcher = first as BackHandlerDispatcher
        val callback = second as ReceiverRegistration
        val effectScope = p1 as DisposableEffectScope
        // The callback is added to the dispatcher at once. The ListenerRemover built from the same
        // dispatcher and callback is what this branch returns to the effect.
        dispatcher.addCallback(callback)
        val disposable = ListenerRemover(2, dispatcher, callback)
        return disposable
      }
      20 -> {
        val dispatcher = first as OnBackPressedDispatcher?
        val callback = second as BackCallback
        val effectScope = p1 as DisposableEffectScope
        // A null dispatcher skips registration, but the onDispose block still calls
        // callback.remove() when the effect is disposed.
        if (dispatcher != null) {
          dispatcher.addCallback(callback)
        }
        val disposable = effectScope.onDispose { callback.remove() }
        return disposable
      }
      21 -> {
        val state = first as TextFieldValue?
        val onTextChange = second as Function1<Any?, Any?>
        val newValue = p1 as TextFieldValue?
        if (state != newValue) {
          onTextChange.invoke(newValue)
        }
        return Unit
      }
      24 -> {
        val bookingTravellers = first as BookingSharingInfo
        val onUserInput = second as RatingInputCallback
        val userInputState = p1 as RatingState
        // Input is forwarded only when hasNoHiddenCompanions() holds, the state is not loading and
        // its text is non-empty. An empty text on its own is enough to block it.
        if (bookingTravellers.hasNoHiddenCompanions() &&
          !userInputState.isLoading &&
          userInputState.text.length > 0
        ) {
          onUserInput.invoke(userInputState)
        }
        return Unit
      }
      25 -> {
        val directionsItemClick = first as BookingDepartureDetailsEpoxyController
        val onClick = second as Pair<*, *>
        val pointDirections = p1 as PointDirections
        // The controller, the pair and the point directions are passed to directionsItemClick, and
        // its result is returned.
        return BookingDepartureDetailsEpoxyController.directionsItemClick(
          directionsItemClick,
          onClick,
          pointDirections
        )
      }
      26 -> {
        val ctaItemClick = first as BookingDepartureDetailsEpoxyController
        val onCtaClick = second as Triple<*, *, *>
        val type = p1 as BookingCtaType
        return BookingDepartureDetailsEpoxyController.ctaItemClick(ctaItemClick, onCtaClick, type)
      }
      28 -> {
        val sectionsData = first as BookingDetailsViewData
        val calendarHolder = second as CalendarHolder
        val scope = p1 as LazyListScope
        val count = sectionsData.sectionData.size
        // Keys come from a BranchingLambda over sectionsData and rows from ComposeLambda3 with
        // calendarHolder. count is the number of section entries, so each index maps to one
        // section.
        val keyFactory = BranchingLambda(sectionsData, 22)
        val itemContent = ComposeLambda3(3, sectionsData, calendarHolder)
        val content = composableLambdaInstance(374181055, true, itemContent)
        scope.items(count, key = keyFactory, itemContent = content)
        return Unit
      }
      else -> {
        val bookingsListViewModel = first as BookingsListViewModel
        val allBookings = second as List<*>
        val booking = p1 as BookedItemResult
        // indexOf gives the first matching position, or -1 when the booking is not in allBookings,
        // and that value is tracked as the position.
        val indexOf =
          allBookings.indexOf(
            booking
          )
        val trackingUseCase = bookingsListViewModel.trackingUseCase
        val listName = AnalyticsListName.BOOKING
        val position = indexOf
        val selectedPackProduct = booking.bookingRef
        val bookingAnalyticsEvent =
          BookingAnalyticsEvent(selectedPackProduct, listName, null, position)
        // The analytics event is recorded before the coroutine is launched in the view model
        // scope, so tracking happens whatever the launched work later does.
        trackingUseCase.trackEvent(AnalyticsViewBooking(bookingAnalyticsEvent))
        bookingsListViewModel.viewModelScope.launch(block = BookingSuspendLambda(bookingsListViewModel, booking, null, 5) as suspend CoroutineScope.() -> Unit)
        return Unit
      }
    }
}
