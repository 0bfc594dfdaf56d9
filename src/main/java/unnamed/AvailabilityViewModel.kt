/*
 * Holds the availability screen's state in one MutableStateFlow of AvailabilityViewState. Every
 * method reads the current value and replaces it with a copy, while the selection mode and focused
 * options live in flows of their own. Loading runs in coroutines on viewModelScope: init starts
 * one, and searchJob and datesJob each keep one fetch, which the next request cancels first.
 * Selection and dismissal methods update the state, build a Product15 with buildRequest and send
 * analytics events through trackingUseCase. Checkout passes from onCheckoutClicked through
 * continueCheckout to trackCheckoutStarted, which sends checkout events and launches the cart
 * sync.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.availability.domain.models.TravellerStoredData
import com.velvizo.android.availability.domain.models.TravellerStoredItem
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.checkoutwebview.ui.CheckoutData
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.serialization.SerializationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Job as Deferred2

/**
 * The coroutine lambdas launched below take this view model as their first argument and reach its
 * use cases through these constructor properties.
 */
class AvailabilityViewModel internal constructor(
  val state: SavedStateHandle,
  val availabilityUseCase: TravellerSelectionMapper,
  val tourOptionsUseCase: AgeBandMapper,
  val bookingDatesStore: BookingDatesStore,
  val selectedTravellersUseCase: MultiRoleAdapter,
  val loginUseCase: LoginUseCase,
  val networkStateUseCase: NetworkStateUseCase,
  val trackingUseCase: MultiRoleHolder,
  val createCheckoutSessionUseCase: CreateCheckoutSessionUseCase,
  val assignmentsUseCase: DelegatingHelper,
  val dispatchers: DispatchersProvider,
  val cartUseCase: CartUseCase,
) : BaseViewModel() {
  /**
   * The tour-options load started by loadTourOptions; it is cancelled before the next load is
   * launched.
   */
  var searchJob: Deferred2? = null
  /**
   * The per-date load started by requestAvailabilityForDate, cancelled the same way before each
   * new request.
   */
  var datesJob: Deferred2? = null
  /**
   * One of the four conditions that shouldPreservePax requires; this class never sets it to true
   * itself.
   */
  var paxPreserved: Boolean = false
  /**
   * The arguments are positional: empty product code and title, two empty TravellerData, load
   * state LOADING and empty option lists, until the init load fills them.
   */
  val _uiState = MutableStateFlow(
    AvailabilityViewState(
      "", "", null, null, false, TravellerData(), TravellerData(), false, false, false,
      LoadState4.LOADING, true, false, null, null, emptyList(), emptyList(), null, null, null, null, null,
    ),
  )
  /**
   * This is the same flow object as _uiState, so the screen observes every copy written to
   * _uiState.value.
   */
  val uiState = _uiState

  /**
   * Capacity 0 makes a rendezvous channel, so a send suspends until the screen receives the event.
   */
  val _events = Channel<Any?>(0)
  val events = _events

  /**
   * Starts as AUTO; the selection events report MANUAL-only date options when this holds MANUAL.
   */
  val _selectionModeState = MutableStateFlow(TravellerSelectionMode.AUTO)

  /** How the date and travellers were chosen, as the availability load and the screen set it. */
  val selectionModeState get() = _selectionModeState

  /**
   * Starts empty and is copied as-is into every selection event.
   */
  val _focusedOptionsState = MutableStateFlow<List<FilterType>>(emptyList())

  /** The focused options, as the availability load (TravellerUpdateStep) sets them. */
  val focusedOptionsState get() = _focusedOptionsState

  /** The checkout session use case, as the checkout request (CartCheckoutSyncLambda) reads it. */
  val checkoutUseCase get() = createCheckoutSessionUseCase

  /**
   * Restored from the SavedStateHandle key "openTravellers", and false when that key is absent.
   */
  var openTravellers: Boolean = state.get<Boolean>("openTravellers") ?: false
  var lastTravellers = TravellerData()

  /**
   * While this is true, shouldPreservePax returns false whatever the other conditions are.
   */
  var initialLoad = true

  init {
    // Starts the first load once per view model, as soon as it is created.
    viewModelScope.launch(block = ProductDetailsStateUpdater(this, null, 0) as suspend CoroutineScope.() -> Unit)
  }

  /**
   * Recomputes each traveller item's disabled flags from the current selection. The first flag can
   * be true only for items countable as adults for which CursorUtil.findTravellerItem holds. The
   * second comes from hasRemainingTravellers for the whole selection, so it is the same for every
   * item.
   */
  fun updateTravellerPricing() {
    val state = _uiState.value
    val selecting = state.selectingTravellers
    val newPricing = selecting.copy(items = selecting.items.map { item ->
      item.withDisabledFlags(
        item.countableAsAdult && CursorUtil.findTravellerItem(selecting, item.id),
        CursorUtil.hasRemainingTravellers(selecting),
      )
    })
    // Only selectingTravellers changes; the confirmed travellers stay as they were.
    _uiState.value = state.copy(selectingTravellers = newPricing)
  }

  /**
   * Days from today to the selected date, floored at 0 and 0 with no date. With today on the 10th,
   * the 13th gives 3, while the 8th gives -2 and so returns 0.
   */
  fun daysUntilDate(): Int {
    val selectedDate = _uiState.value.selectedDate ?: return 0
    val today = LocalDate.now()
    return max(0, ChronoUnit.DAYS.between(today, selectedDate).toInt())
  }

  fun isExplicitDateSelectionEnabled(): Boolean {
    // Reads the ExplicitDateSelection toggle through the assignments use case.
    return FeatureToggles.isEnabled(FeatureFlag.ExplicitDateSelection, assignmentsUseCase)
  }

  /** The explicit date selection flag, as the availability load (TravellerUpdateStep) names it. */
  fun isDateSelectionEnabled(): Boolean = isExplicitDateSelectionEnabled()

  /**
   * A band's default traveller count on the availability load (TravellerUpdateStep). With the unified
   * search bar the travellers stored from search count, as defaultTravellerCount counts them: stored
   * ages inside the band, plus the stored adults for an adult band. Otherwise an adult band starts at
   * two, defaultTravellerCount's cap (chosen: not shown in the code), and every other band at its
   * minimum per booking; the count stays within the band's limits.
   */
  fun countForAgeBand(ageBandData: AgeBandsData, ageBand: AgeBand): Int {
    // A band with no restriction entry gets a minimum of 0 and the product-wide maxTravelers as
    // its maximum.
    val restriction = ageBandData.paxRestrictions.bandRestrictions[ageBand.type] as AgeBandRestriction?
    val min = restriction?.min ?: 0
    val max = restriction?.max ?: ageBandData.paxRestrictions.maxTravelers
    val count = if (FeatureToggles.isEnabled(FeatureFlag.UnifiedSearchBar, assignmentsUseCase)) {
      val store = selectedTravellersUseCase.target as SelectedTravellersStore
      // Counts stored child ages inside the band, both ends included: ages 4, 9 and 15 against a
      // 3–12 band give 2.
      val matching = store.getChildren().count { it >= ageBand.minAge && it <= ageBand.maxAge }
      matching + if (ageBand.type is AgeBandType.Adult) store.getAdults() else 0
    } else if (ageBand.type is AgeBandType.Adult) {
      2
    } else {
      min
    }
    // The maximum is applied first and the minimum second, so when min exceeds max the minimum
    // wins. With the toggle off, an adult band limited to 1–1 turns the default 2 into 1.
    return count.coerceAtMost(max).coerceAtLeast(min)
  }

  /**
   * The availability check refused the party (CheckAvailabilityErrorType.INVALID_PAX): the traveller
   * picker opens so that the user can change it (chosen: not shown in the code).
   */
  fun handleInvalidPax() {
    // Only the picker state changes; no load starts here.
    _uiState.value = _uiState.value.withSelectingTravellers()
  }

  fun loadTourOptions(fetchAvailability: Boolean) {
    searchJob?.cancel(null)
    // A fresh holder for each launch, shared only with that AvailabilityFetchLambda.
    val ref = Ref.ObjectRef<Any?>()
    searchJob = viewModelScope.launch(block = AvailabilityFetchLambda(this, fetchAvailability, ref, null) as suspend CoroutineScope.() -> Unit)
  }

  /**
   * Written from TravellerUpdateStep's calls: the stored booking date, unless it is past, becomes the selected date
   * and its options are requested (a fresh fetch on the calendar's first load: chosen: not shown in the
   * code). With no usable stored date the state stays as it is.
   */
  fun loadStoredDates(calendarLoadInit: Boolean) {
    // A stored start date of today is kept; an earlier date, or no stored dates, returns without
    // touching the state.
    val storedDate = bookingDatesStore.getStoredDates()?.start?.takeUnless { it.isBefore(java.time.LocalDate.now()) } ?: return
    _uiState.value = _uiState.value.copy(selectedDate = storedDate, hasSelectedDate = true)
    // The caller's calendarLoadInit flag becomes fetchAvailability for the per-date request.
    requestAvailabilityForDate(calendarLoadInit)
  }

  fun requestAvailabilityForDate(fetchAvailability: Boolean) {
    // The earlier request is cancelled even when no date is selected, so with a null date nothing
    // is left running.
    datesJob?.cancel(null)
    val selectedDate = _uiState.value.selectedDate
    if (selectedDate != null) {
      val ref = Ref.ObjectRef<Any?>()
      datesJob = viewModelScope.launch(block = TourOptionsFetchLambda(this, selectedDate, fetchAvailability, ref, null) as suspend CoroutineScope.() -> Unit)
    }
  }

  fun onCheckoutClicked(context: Context) {
    // The branch goes by the isOnline value held in state; the network use case is not asked here.
    val isConnectionOffline = !_uiState.value.isOnline
    if (isConnectionOffline) {
      continueCheckout(context)
    } else {
      if (!loginUseCase.isLoggedIn()) {
        // Logged-out users get the OfflineWarning event before the checkout coroutine starts.
        trackingUseCase.trackEvent(OfflineWarning.instance)
      }
      viewModelScope.launch(block = ContinueCheckoutCoroutine(this, context, null, 2) as suspend CoroutineScope.() -> Unit)
    }
  }

  fun resetSelection(track: Boolean) {
    val updated = _uiState.value.copy(isSelectingTravellers = false)
    _uiState.value = updated
    if (track) {
      // The request is built from the state after the picker has closed, with traveller counts
      // included.
      val event = AnalyticsAvailabilityPaxDismiss(buildRequest(_uiState.value, includeTravellers = true))
      trackingUseCase.trackEvent(event)
    }
  }

  /**
   * Marks the grade row or time slot whose code matches and clears the rest. A timed option counts
   * as selected when any of its slots matches. Any other row type throws
   * NoWhenBranchMatchedException.
   */
  fun selectGrade(gradeCode: String, trackSelection: Boolean) {
    val currentState = _uiState.value
    val updatedTourOptions = currentState.tourOptionItems.map { option ->
      when (option) {
        is GradeItem -> {
          option.copy(selected = gradeCode == option.gradeCode)
        }
        is TimedTourOptionItem -> {
          val selectedGroup = option.timeItems.any { slot -> slot.gradeCode == gradeCode }
          option.copy(
            timeItems = option.timeItems.map { slot ->
              slot.copy(selected = gradeCode == slot.gradeCode)
            },
            isSelected = selectedGroup
          )
        }
        else -> throw kotlin.NoWhenBranchMatchedException()
      }
    }

    // userSelection keeps the code only when trackSelection is true, but the selection event below
    // is sent either way.
    _uiState.value = currentState.copy(tourOptionItems = updatedTourOptions, userSelection = if (trackSelection) gradeCode else null)

    val availabilityRequestForBookingDates = buildRequest(_uiState.value, true, true, true)
    // optionIndex yields the selected slot's capacity for a timed option and null for a grade row.
    val selectedOptionIndex = _uiState.value.tourOptionItems.firstOrNull { it.isSelected() }?.optionIndex()
    // The date sent is the selected row's or slot's booking cut-off time, formatted as yyyy-MM-dd.
    // It is null when nothing is selected or there is no cut-off data.
    val selectedDate = _uiState.value.tourOptionItems.firstOrNull { it.isSelected() }?.let { opt ->
      val cutOffTime = when (opt) {
        is GradeItem -> opt.bookingCutOffData?.bookingCutOffTime
        is TimedTourOptionItem -> opt.timeItems.firstOrNull { it.selected }?.bookingCutOffData?.bookingCutOffTime
        else -> throw kotlin.NoWhenBranchMatchedException()
      }
      cutOffTime?.let { DateFormatting.format(it, "yyyy-MM-dd") }
    }
    val selectionEvent = AnalyticsAvailabilitySelection(
      availabilityRequestForBookingDates,
      selectedOptionIndex,
      selectedDate,
      _selectionModeState.value,
      daysUntilDate(),
      if (_selectionModeState.value == TravellerSelectionMode.MANUAL) listOf(DateOption.TOUR_OPTION) else null,
      _focusedOptionsState.value,
    )

    trackingUseCase.trackEvent(selectionEvent)
  }

  fun selectFirstGrade(options: List<SelectableItem>) {
    // first() throws NoSuchElementException on an empty list. A timed option without slots yields
    // null, and then nothing is selected.
    when (val firstItem = options.first()) {
      is GradeItem -> firstItem.gradeCode
      is TimedTourOptionItem -> firstItem.timeItems.firstOrNull()?.gradeCode
      else -> throw kotlin.NoWhenBranchMatchedException()
    }?.let {
      // Passing false leaves userSelection null for this automatic pick.
      selectGrade(it, false)
    }
  }

  fun shouldPreservePax(): Boolean {
    // All four must hold: the toggle is on, traveller data is stored, paxPreserved is set and the
    // initial load is over.
    return FeatureToggles.isEnabled(FeatureFlag.PaxPreservation, assignmentsUseCase) &&
        availabilityUseCase.availabilityRepository.loadTravellerData() != null &&
        paxPreserved && !initialLoad
  }

  fun continueCheckout(context: Context) {
    // trackCheckoutStarted then launches its own coroutine for the cart sync.
    viewModelScope.launch { trackCheckoutStarted(this@AvailabilityViewModel, context) }
  }

  fun saveTravellers(data: TravellerData) {
    // Only each band's minimum age, maximum age and count are stored; all other TravellerItem
    // fields are dropped.
    val storedData = TravellerStoredData(
      data.items.map { ti: TravellerItem ->
        TravellerStoredItem(ti.ageBand.minAge, ti.ageBand.maxAge, ti.count)
      }
    )
    // The preferences store is reached by casting: its primary is the JSON format and its
    // secondary the SharedPreferences.
    val prefsStore = availabilityUseCase.availabilityRepository.secondary as ServiceAdapter
    try {
      // The JSON goes under the key "traveller_data"; apply() writes it asynchronously.
      val json = (prefsStore.primary as JsonFormat).encodeToString(TravellerStoredData.serializer(), storedData)
      (prefsStore.secondary as SharedPreferences).edit().putString("traveller_data", json).apply()
    } catch (e: SerializationException) {
      // Only a SerializationException is logged and swallowed here; any other exception propagates
      // to the caller.
      logThrowableError("AvailabilityPrefsProviderFactoryImpl", e)
    }
  }

  fun trackDateChanged() {
    // Only the date is included, so the traveller counts and price fields stay null.
    val request = buildRequest(_uiState.value, includeDate = true)
    val mode = _selectionModeState.value
    val daysUntilDate = daysUntilDate()
    val ts = _focusedOptionsState.value
    // No option index or cut-off date goes with a date change; DATE is marked only in MANUAL mode.
    val event = AnalyticsAvailabilitySelection(
      request,
      null,
      null,
      mode,
      daysUntilDate,
      if (_selectionModeState.value == TravellerSelectionMode.MANUAL) listOf(DateOption.DATE) else null,
      ts
    )
    trackingUseCase.trackEvent(event)
  }

  fun showError(error: Throwable, trackEvent: Boolean) {
    // The network state is read once, and the same value drives the log text and the error type
    // mapping.
    val isOnline = networkStateUseCase.isEnabled()
    logError(
      StringBuilder().appendLine().append("                Causes error screen.\n                isConnectionOffline: ").append(!isOnline).append("\n            ").toString().trimIndent(),
      "AvailabilityViewModel",
      error,
    )
    // The exception's class name stands in when the error has no message.
    val toLoad = error.message?:error.javaClass.name
    val errorType = trackingUseCase.mapErrorType(error, isOnline)
    val httpStatusCode = trackingUseCase.getHttpStatusCode(error)
    trackingUseCase.trackEvent(AnalyticsErrorScreenView(toLoad, errorType, trackEvent, httpStatusCode))

  }

  fun trackTravellersOpened() {
    // The date and traveller counts are included but the time slot is not.
    val request = buildRequest(_uiState.value, true, true)
    val event = AnalyticsAvailabilityNoOptions(request)
    trackingUseCase.trackEvent(event)
  }

  companion object {
    /**
     * Builds CheckoutData from the current state, falling back to today when no date is selected.
     * It sends the checkout and payment-info events, then launches CartCheckoutSyncLambda with the
     * context.
     */
    fun trackCheckoutStarted(
      d: AvailabilityViewModel,
      context: Context,
    ) {
      val state = d._uiState.value
      val data = CheckoutData(
        state.productCode,
        state.productTitle,
        state.getSelectedPriceText(),
        state.selectedDate ?: LocalDate.now(),
        state.getTravellerAgeBands(),
        state.productLocation,
        state.getSelectedPrice()?.currency,
        state.getSelectedPrice()?.amount,
        state.isEligibleForCart,
        !d.loginUseCase.isLoggedIn(),
      )
      // Login is queried again here, separately from the negated value passed into CheckoutData.
      val isLoggedIn = d.loginUseCase.isLoggedIn()
      val product = data.toProduct()
      d.trackingUseCase.trackEvent(CheckoutTrackingEvent(product, isLoggedIn))
      d.trackingUseCase.trackEvent(AnalyticsAddPaymentInfo(product))

      d.viewModelScope.launch { CartCheckoutSyncLambda(d, context, 2).invoke(this) }
    }

    fun buildProductParams(viewModel: AvailabilityViewModel, state: AvailabilityViewState): ProductEventParams {
      // The traveller count is the sum of counts across the selected age bands.
      val travellerCount = state.getTravellerAgeBands().sumOf { it.count }
      return ProductEventParams(
        state.productLocation?.city,
        state.productCode,
        state.productTitle,
        state.getSelectedPrice()?.amount,
        state.getSelectedPrice()?.currency,
        state.productLocation?.country,
        state.selectedDate?.toString(),
        travellerCount,
        null,
        null,
        null,
        null,
        null,
        true,
        false,
        null,
        null,
      )
    }

    /**
     * Product code, title, city and country are always filled; each flag fills one group of fields
     * and leaves the rest null. For example, includeDate alone sets tourStartDate and leaves the
     * price, tour and traveller counts null.
     */
    fun buildRequest(
      state: AvailabilityViewState,
      includeDate: Boolean = false,
      includeTravellers: Boolean = false,
      includeTimeSlot: Boolean = false,
    ): Product15 {
      val travellers = state.travellers
      return Product15(
        id = state.productCode,
        title = state.productTitle,
        geoName = state.productLocation?.city,
        country = state.productLocation?.country,
        price = if (includeTimeSlot) state.getSelectedPrice()?.amount else null,
        currency = if (includeTimeSlot) state.getSelectedPrice()?.currency else null,
        itemListName = AnalyticsListName.PRODUCT,
        tourType = if (includeTimeSlot) state.tourOptionItems.firstOrNull { it.isSelected() }?.optionTitle() else null,
        tourTime = if (includeTimeSlot) state.findSelectedOption()?.time else null,
        tourStartDate = if (includeDate) state.selectedDate?.format(DateFormats.formatter) else null,
        passengerCount = if (includeTravellers) travellers.items.sumOf { it.count }.toLong() else null,
        infantCount = if (includeTravellers) TravellerCounts.count(travellers, AgeBandType.Infant) else null,
        childCount = if (includeTravellers) TravellerCounts.count(travellers, AgeBandType.Child) else null,
        youthCount = if (includeTravellers) TravellerCounts.count(travellers, AgeBandType.Youth) else null,
        adultCount = if (includeTravellers) TravellerCounts.count(travellers, AgeBandType.Adult(false)) else null,
        seniorCount = if (includeTravellers) TravellerCounts.count(travellers, AgeBandType.Senior) else null,
      )
    }
  }
}

/** Whether an option row (GradeItem or TimedTourOptionItem) of tourOptionItems is the selected one. */
private fun Any?.isSelected(): Boolean = (this as? SelectableItem)?.isSelected ?: false

/** The option row's title, as the events' tour type. */
private fun Any?.optionTitle(): String? = (this as? SelectableItem)?.title

/**
 * The selection event's capacity: the selected time slot's capacity for a timed option; a grade row
 * carries none (chosen: not shown in the code).
 */
private fun Any?.optionIndex(): Int? = (this as? TimedTourOptionItem)?.timeItems?.firstOrNull { it.selected }?.capacity
