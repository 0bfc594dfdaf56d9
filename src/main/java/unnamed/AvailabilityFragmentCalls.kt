package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.calendar.DateSelection
import java.time.LocalDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.receiveAsFlow
import com.velvizo.android.availability.ui.AvailabilityFragment
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

// Keeps the decompiled call form: callers outside AvailabilityFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [AvailabilityFragment.viewModel]. */
fun AvailabilityFragment.getViewModel(): AvailabilityViewModel = viewModel

// The newer AvailabilityFragment names its view-model calls, the screens' parameters and its helpers in another
// rendering whose positions match the build's AvailabilityViewModel, AvailabilityCallbacks and
// TravellerSelectionScreen: these give those names their behaviours.

/** The screen's twelve handlers in AvailabilityCallbacks' order. */
fun AvailabilityFragmentAction(
    onResume: AvailabilityAction,
    onBackPressed: AvailabilityAction,
    onErrorRetryClick: AvailabilityAction,
    onDateClick: AvailabilityAction,
    onTravellerSelectionClick: AvailabilityAction,
    onTourOptionClick: AvailabilityItemAction,
    onBookNowClick: AvailabilityBookingAction,
    onAddToCartClick: AvailabilityBookingAction,
    onReadMoreClick: AvailabilityItemAction,
    onShowLessClick: AvailabilityItemAction,
    onExtraChargesInfoClick: AvailabilityAction,
    onVelvizoPriceInfoClick: AvailabilityAction,
): AvailabilityCallbacks = AvailabilityCallbacks(
    onResume, onBackPressed, onErrorRetryClick, onDateClick, onTravellerSelectionClick, onTourOptionClick,
    onBookNowClick, onAddToCartClick, onReadMoreClick, onShowLessClick, onExtraChargesInfoClick, onVelvizoPriceInfoClick,
)

/** onResume: the screen comes back; its online flag is read again (chosen: not shown in the code). */
fun AvailabilityViewModel.onSetSelectedMonth() {
    _uiState.value = _uiState.value.copy(isOnline = networkStateUseCase.isEnabled())
}

/**
 * onBackPressed: the screen closes; opened from a checkout link, it goes back with the product (CalendarActionsLambda
 * case 1).
 */
fun AvailabilityViewModel.onSelectDate() {
    val state = _uiState.value
    _events.trySend(NavigateBack(state.openedViaCheckoutDeepLink == true, state.productCode))
}

/** onErrorRetryClick: the options are fetched again. */
fun AvailabilityViewModel.onChangePaxValue() = loadTourOptions(true)

/** onDateClick: the calendar opens on the view state's calendar data; without it nothing opens (CalendarActionsLambda case 2). */
fun AvailabilityViewModel.onGoToNextMonth() {
    val calendarData = _uiState.value.calendarData ?: return
    _events.trySend(OpenCalendar(calendarData, AnalyticsScreenType.Availability))
}

/**
 * onTravellerSelectionClick: the travellers are being chosen, and the full-screen traveller selection opens on the last
 * travellers (CalendarActionsLambda's default case).
 */
fun AvailabilityViewModel.onModalDismissed() {
    _uiState.value = _uiState.value.withSelectingTravellers()
    val state = _uiState.value
    _events.trySend(ShowFullScreenTravellerSelector(lastTravellers, state.productCode, AnalyticsScreenType.Availability))
}

/** onTourOptionClick: the user picks a grade (AvailabilityFragmentLambda kind 0). */
fun AvailabilityViewModel.onCalendarViewed(gradeCode: Any) {
    selectionModeState.value = TravellerSelectionMode.MANUAL
    selectGrade(gradeCode as String, true)
}

/** onBookNowClick (AvailabilityFragmentAction mode 0): checkout starts, with the screen's context. */
fun AvailabilityViewModel.onOpenTourOptions(context: Context, screenContext: Context) = onCheckoutClicked(screenContext)

/** onAddToCartClick (AvailabilityFragmentAction mode 1). */
fun AvailabilityViewModel.onHeaderActionClick(context: Context, screenContext: Context) = onLoginPathClicked(screenContext)

/** onReadMoreClick, onShowLessClick: the description's toggle is tracked (DescriptionClickAction). */
fun AvailabilityViewModel.onSelectAvailability(optionCode: Any) = trackDescriptionClick(DescriptionClickAction.READ_MORE, optionCode)

fun AvailabilityViewModel.onTripPlannerClicked(optionCode: Any) = trackDescriptionClick(DescriptionClickAction.SHOW_LESS, optionCode)

/**
 * onExtraChargesInfoClick: the fees sheet opens on the fees paid at the destination, of the selected time slot, else of
 * the first slot that has some.
 */
fun AvailabilityViewModel.onCartDeleteClicked() {
    val state = _uiState.value
    val charges = state.findSelectedOption()?.extraChargesData
        ?: state.tourOptionItems.filterIsInstance<TimedTourOptionItem>().flatMap { it.timeItems }.firstNotNullOfOrNull { it.extraChargesData }
    _events.trySend(
        TitledTextItem(
            UiText.StringResource(R.string.velvizo_pdp_in_destination_fees),
            UiText.DynamicString(charges?.inDestinationFeesText.orEmpty()),
        ),
    )
}

/** onVelvizoPriceInfoClick: the same sheet on the price's explanation (the price disclaimer). */
fun AvailabilityViewModel.onCloseClicked() {
    _events.trySend(
        TitledTextItem(
            UiText.StringResource(R.string.velvizo_availability_price_info_title),
            UiText.DynamicString(_uiState.value.priceDisclaimerText.orEmpty()),
        ),
    )
}

/** onAddToCartClick: the selection goes to the cart (ContextCallback mode 0, the cart sync). */
fun AvailabilityViewModel.onLoginPathClicked(context: Context) = ContextCallback(this, 0).invoke(context)

/** AvailabilityFragmentLambda kind 1 and 3: the option's full description was opened or closed. */
fun AvailabilityViewModel.trackDescriptionClick(action: DescriptionClickAction, optionCode: Any) {
    trackingUseCase.trackEvent(
        ElementClickEvent(_uiState.value.productCode, "availability_full_description", action, optionCode.toString()),
    )
}

/** onSaveTravellerSelection: the travellers being chosen become the selection, are kept, and the options of the chosen date reload. */
fun AvailabilityViewModel.handleCommonEvent() {
    val chosen = _uiState.value.selectingTravellers
    _uiState.value = _uiState.value.copy(travellers = chosen, hasSelectedTravellers = true, isSelectingTravellers = false)
    saveTravellers(chosen)
    requestAvailabilityForDate(true)
}

/** onCloseTravellerSelection (AvailabilityFragmentLambda kind 2). */
fun AvailabilityViewModel.onTapQuantityButton(track: Boolean) = resetSelection(track)

/** onGoToCartClicked: the cart-full sheet's button leaves for the cart (chosen: not shown in the code: back to the product page). */
fun AvailabilityViewModel.onItemChanged() {
    _events.trySend(NavigateBack(true, _uiState.value.productCode))
}

/** onTravellerPlus / onTravellerMinus: one traveller more or less in the tapped item's band, within its limits. */
fun AvailabilityViewModel.onTravellerChanged(item: TravellerUIData) = replaceTravellerItem(item.increment(true))

fun AvailabilityViewModel.onTapCloseButton(item: TravellerUIData) = replaceTravellerItem(item.decrement(true))

private fun AvailabilityViewModel.replaceTravellerItem(item: TravellerUIData) {
    val selecting = _uiState.value.selectingTravellers
    _uiState.value = _uiState.value.copy(
        selectingTravellers = selecting.copy(items = selecting.items.map { if (it.id == item.id) item else it }),
    )
    updateTravellerPricing()
}

/** The date the calendar handed back (AvailabilityFragmentLambda's default kind): MANUAL, selected, options requested, tracked. */
fun AvailabilityViewModel.dispatchCheckoutSync(date: LocalDate) {
    selectionModeState.value = TravellerSelectionMode.MANUAL
    val state = _uiState.value
    _uiState.value = state.copy(
        hasSelectedDate = true,
        selectedDate = date,
        calendarData = state.calendarData?.copy(selectedStartDate = date, selectedEndDate = date),
    )
    requestAvailabilityForDate(true)
    trackDateChanged()
}

/** The screen's date collection ends: a date request still running is dropped (chosen: not shown in the code). */
fun AvailabilityViewModel.clearSyncState() {
    datesJob?.cancel(null)
}

/**
 * Before the screen: the online flag is read, and the product's availability is loaded (loadTourOptions; nothing else
 * starts it, and its result takes the stored booking dates, TravellerUpdateStep). chosen: not shown in the code.
 */
fun AvailabilityViewModel.modelPreConditions(context: Context) {
    _uiState.value = _uiState.value.copy(isOnline = networkStateUseCase.isEnabled())
    loadTourOptions(true)
}

/** The traveller selection's result (its TravellerData): it becomes the selection, as a save does. */
fun AvailabilityViewModel.onTravellerDataResult(result: Any) {
    _uiState.value = _uiState.value.copy(selectingTravellers = result as TravellerData)
    handleCommonEvent()
}

/** The calendar's fragment result (CalendarFragment's DateSelection), handed to the activity's date sources. */
fun TrackingViewModel.onCalendarResult(bundle: Bundle) {
    @Suppress("DEPRECATION")
    val selection = bundle.getParcelable<DateSelection>("SELECTED_CALENDAR_DATA_KEY") ?: return
    selection.startDate?.let { startDates.sendValue(it) }
    selection.endDate?.let { endDates.sendValue(it) }
}

/** Collects the activity's date sources while the screen is shown: a start date goes to [onDate]; [onClear] runs on leaving. */
@Composable
fun CartSyncEventHandler(
    startDates: OneShotEventSource<LocalDate>,
    endDates: OneShotEventSource<LocalDate>,
    onDate: (LocalDate) -> Unit,
    onClear: () -> Unit,
) {
    val owner = LocalLifecycleOwner.current
    val currentOnDate by rememberUpdatedState(onDate)
    val currentOnClear by rememberUpdatedState(onClear)
    DisposableEffect(owner, startDates, endDates) {
        startDates.observeEvents(owner) { currentOnDate(it) }
        onDispose {
            startDates.removeObservers(owner)
            currentOnClear()
        }
    }
}

/** The fragment's screen takes no padding of its own: its parts pad themselves (chosen: not shown in the code). */
fun Modifier.withContentPadding(): Modifier = this

/** The window's insets: withScreenInsets. */
fun Modifier.withWindowInsets(): Modifier = withScreenInsets()

/** TravellerSelectionScreen under the fragment's parameter names (positions as TravellerSelectionScreen's). */
@Composable
fun TravellerSelectionScreen(
    navController: NavController,
    sheetState: AppNavigator?,
    events: Channel<Any?>,
    state: AvailabilityViewState,
    onEvent: () -> Unit,
    onTapQuantityButton: (Boolean) -> Unit,
    onItemChanged: () -> Unit,
    onTravellerChanged: (TravellerUIData) -> Unit,
    onTapCloseButton: (TravellerUIData) -> Unit,
) = TravellerSelectionScreen(
    navController,
    sheetState,
    events.receiveAsFlow().filterIsInstance<AvailabilityViewEvent>(),
    state,
    onEvent,
    onTapQuantityButton,
    onItemChanged,
    onTravellerChanged,
    onTapCloseButton,
)
