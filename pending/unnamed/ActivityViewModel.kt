package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeActivityType
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import com.velvizo.android.viatorql.dtos.booking.TransactionType
import com.velvizo.android.viatorql.dtos.booking.tourOptionCode
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AmendBookingViewState as ScreenState
import unnamed.ScreenState as Loaded

internal class ActivityViewModel(
    private val fetchAvailableDatesUseCase: TaggedHolder2,
    val networkStateUseCase: NetworkStateUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val trackingUseCase: MultiRoleHolder,
    private val bookingTravellersUseCase: BookingTravellersUseCase,
    state: SavedStateHandle,
) : BaseViewModel() {
    companion object {
        /**
         * Logs the failure, tracks an error-screen event and shows ErrorScreen. Connectivity is
         * read once so the log, the tracked error type and the screen agree.
         */
        fun ActivityViewModel.reportError(
            error: Throwable,
            isFullCalendar: Boolean,
        ) {
            val isConnectionOffline = !this.networkStateUseCase.isEnabled()
            logError(
                """
                Causes error screen.
                isConnectionOffline: $isConnectionOffline
            """,
                tag = "ManageActivityViewModel",
                throwable = error,
            )
            // The event falls back to the exception's class name when it has no message.
            trackingUseCase.trackEvent(
                AnalyticsErrorScreenView(
                    error.message ?: error::class.java.name,
                    trackingUseCase.mapErrorType(error, !isConnectionOffline),
                    isFullCalendar,
                    trackingUseCase.getHttpStatusCode(error),
                ),
            )
            this.uiState.value = ScreenState.ErrorScreen(isConnectionOffline = isConnectionOffline)
        }

        /**
         * Currency is only reported for payments; for a timed option it comes from the start time
         * the user selected, null if none is selected.
         */
        private fun currencyCode(
            option: AmendBookingOption,
            isPayment: Boolean,
        ) = if (isPayment) {
            when (option) {
                is AmendBookingOption.FixedAmendmentOption ->
                    option.priceDifference?.price?.currency
                is AmendBookingOption.TimedAmendmentOption ->
                    option.startTimes.firstOrNull { it.isSelectedByUser }?.priceDifference?.price?.currency
            }
        } else {
            null
        }

        /**
         * Same rules as currencyCode, for the price amount.
         */
        private fun amount(
            option: AmendBookingOption,
            isPayment: Boolean,
        ) = if (isPayment) {
            when (option) {
                is AmendBookingOption.FixedAmendmentOption ->
                    option.priceDifference?.price?.amount
                is AmendBookingOption.TimedAmendmentOption ->
                    option.startTimes.firstOrNull { it.isSelectedByUser }?.priceDifference?.price?.amount
            }
        } else {
            null
        }

        /**
         * False when there is no price difference or, for a timed option, no selected start time,
         * since null never equals PAYMENT.
         */
        private fun isPayment(option: AmendBookingOption) = when (option) {
            is AmendBookingOption.FixedAmendmentOption ->
                option.priceDifference?.transactionType
            is AmendBookingOption.TimedAmendmentOption ->
                option.startTimes.firstOrNull { it.isSelectedByUser }?.priceDifference?.transactionType
        } == TransactionType.PAYMENT
    }

    // State
    private val uiState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    private val events = MutableSharedFlow<ManageActivityEvent>()
    /**
     * Read-only view of events for the UI to collect.
     */
    val PostState = events.asSharedFlow()
    private val isLoading = MutableStateFlow(value = false)
    /**
     * Date refresh still in flight; changeDate cancels it before starting another, so only the
     * latest request runs.
     */
    private var pendingJob: Job? = null

    /**
     * Null when the saved state holds no mmbData; then nothing loads until refresh.
     */
    private val mmbData: MmbData? = state["mmbData"]
    /**
     * Travel date in the booking's own time zone, not the device's.
     */
    private var startDate: LocalDate? =
        mmbData?.booking?.travelInfo?.dateTime?.let { startDateOffset ->
            startDateOffset.atZoneSameInstant(mmbData.booking.travelInfo.timeZone).toLocalDate()
        }
    /**
     * Derived from the same travel date-time and zone as startDate.
     */
    private val endDate: LocalDate? =
        mmbData?.booking?.travelInfo?.dateTime?.let { endDateOffset ->
            endDateOffset.atZoneSameInstant(mmbData.booking.travelInfo.timeZone).toLocalDate()
        }
    private var availableDates: List<LocalDate> = emptyList()
    private var blockedDates: List<LocalDate> = emptyList()
    private var selectedOption: AmendBookingOption? = null
    private var calendarType: CalendarMode? = null

    init {
        if (mmbData !== null) {
            viewModelScope.launch {
                loadActivities(mmbData = mmbData, bookingTravellersUseCase)
            }
        }
    }

    fun refresh(
        bookingId: String,
        isFullCalendar: Boolean,
    ) {
        // Loading is shown first so stale content or an error is replaced while reloading.
        this.uiState.value = ScreenState.Loading
        viewModelScope.launch {
            loadActivities(mmbData = mmbData, bookingTravellersUseCase, bookingId, isFullCalendar)
        }
    }

    fun changeDate(
        date: LocalDate?,
        isFullCalendar: Boolean,
    ) {
        // Nothing is done without a booking travel date.
        if (endDate == null) return
        val endDateForCalendar = this.startDate ?: state?.startingDate
        // state re-reads uiState on every access, so it is captured once for the coroutine.
        val screenState = state
        if (screenState != null) {
            viewModelScope.launch {
                loadAvailableDates(startingDate = endDateForCalendar, selectedDate = date, screenState = screenState)
            }
        }

        mmbData?.booking?.id?.let { bookingId ->
            pendingJob?.takeIf(Job::isActive)?.run {
                cancel()
                pendingJob = null
            }

            pendingJob =
                viewModelScope.launch {
                    refreshDate(
                        bookingId = bookingId,
                        date = date,
                        isFullCalendar = isFullCalendar,
                        startingDate = endDateForCalendar,
                        mmbData = mmbData,
                        selectedOption = selectedOption,
                    )
                }
        }
    }

    /**
     * Returns without effect unless there is a travel date, Content state, booking data, a
     * selected fixed option and a selected date.
     */
    fun confirmChange() {
        val endDate = endDate ?: return
        val screenState = state ?: return
        val selectedFixedOption = screenState.selectedFixedOption
        val mmbData = mmbData
        if (mmbData == null || selectedFixedOption == null) return
        val selectedDate = state?.selectedDate ?: return
        // Options with rnplRequired take confirmOfflineAction instead and are not tracked as an
        // amendment, unless a load is in progress.
        if (selectedFixedOption.rnplRequired && !isLoading.value) {
            viewModelScope.launch {
                confirmOfflineAction(screenState, mmbData)
            }
            return
        }

        // No times are passed, so the time is always treated as unchanged here.
        val activityChangeType =
            buildConfirmChangeType(
                option = selectedFixedOption,
                endDate = endDate,
                startDate = selectedDate,
                currentTime = null,
                newTime = null,
            )
        val isPayment = isPayment(selectedFixedOption)
        // Dates are formatted in the device's default zone; new date and option are sent only when
        // they changed.
        trackAmendment(
            isDateChanged = activityChangeType.isDateChanged,
            currentDate = BookingUiUtils.formatDate(endDate, ZoneId.systemDefault()),
            newDate = if (activityChangeType.isDateChanged) BookingUiUtils.formatDate(selectedDate, ZoneId.systemDefault()) else null,
            isTimeChanged = false,
            currentTime = null,
            newTime = null,
            isOptionChanged = activityChangeType.isOptionChanged,
            currentOption = selectedOption?.tourOptionCode,
            newOption = if (activityChangeType.isOptionChanged) selectedFixedOption.tourOptionCode else null,
            extraCostFlag = isPayment,
            extraCostCurrency = currencyCode(selectedFixedOption, isPayment),
            extraCost = amount(selectedFixedOption, isPayment),
            productCode = mmbData.booking.productCode,
            transactionId = mmbData.booking.id,
            calendarType = calendarType,
            otherOptionsAvailable = activityChangeType.otherOptionsAvailable,
        )
        viewModelScope.launch {
            confirmChangeAction(
                mmbData,
                selectedFixedOption,
                activityChangeType,
                selectedDate,
            )
        }
    }

    /**
     * Picks the confirmation type from which of option, date and time changed. Options are
     * compared by tour option code, not identity.
     */
    private fun buildConfirmChangeType(
        option: AmendBookingOption,
        endDate: LocalDate,
        startDate: LocalDate,
        currentTime: LocalTime?,
        newTime: LocalTime?,
    ): MmbConfirmChangeActivityType {
        val screenState = state
        val optionUnchanged = selectedOption?.tourOptionCode == option.tourOptionCode
        val dateUnchanged = BarcodeUtils.isSameDate(endDate, startDate)
        val timeUnchanged = currentTime == newTime
        val date = BookingUiUtils.formatDateTime(startDate, excludeTime = true)
        val optionName =
            when (option) {
                is AmendBookingOption.FixedAmendmentOption -> option.tourOption.title
                is AmendBookingOption.TimedAmendmentOption -> option.tourOption.title
            }
        // Empty when the booking has no zone or no new time is given.
        val time =
            mmbData
                ?.booking
                ?.travelInfo
                ?.timeZone
                ?.let { zoneId ->
                    if (newTime != null) {
                        BookingComposables.formatLocalTime(localTime = newTime, startEndTimeZone = zoneId)
                    } else {
                        null
                    }
                }
                ?: ""
        // Only true with more than one option on a Content screen.
        val otherOptionsAvailable = (screenState?.options?.size ?: 0) > 1
        val timedTour = option is AmendBookingOption.TimedAmendmentOption
        // Combined changes are matched before single ones, so order matters. E.g. new option, same
        // date, no times: the first four fail and Option is picked. If nothing changed,
        // DateTimeOption is returned.
        return when {
            !optionUnchanged && !dateUnchanged && timeUnchanged ->
                MmbConfirmChangeActivityType.DateOption(date, optionName, otherOptionsAvailable, timedTour)
            !optionUnchanged && dateUnchanged && !timeUnchanged ->
                MmbConfirmChangeActivityType.TimeOption(
                    BookingUiUtils.formatDateTime(endDate, excludeTime = true),
                    time,
                    optionName,
                    otherOptionsAvailable,
                    timedTour,
                )
            !optionUnchanged && !dateUnchanged && !timeUnchanged ->
                MmbConfirmChangeActivityType.DateTimeOption(date, time, optionName, otherOptionsAvailable, timedTour)
            optionUnchanged && !dateUnchanged && !timeUnchanged ->
                MmbConfirmChangeActivityType.DateTime(date, time, otherOptionsAvailable, timedTour)
            !optionUnchanged -> MmbConfirmChangeActivityType.Option(optionName, otherOptionsAvailable, timedTour)
            !dateUnchanged -> MmbConfirmChangeActivityType.Date(date, otherOptionsAvailable, timedTour)
            !timeUnchanged -> MmbConfirmChangeActivityType.Time(time, otherOptionsAvailable, timedTour)
            else -> MmbConfirmChangeActivityType.DateTimeOption(date, time, optionName, otherOptionsAvailable, timedTour)
        }
    }

    private fun trackAmendment(
        isDateChanged: Boolean,
        currentDate: String?,
        newDate: String?,
        isTimeChanged: Boolean,
        currentTime: String?,
        newTime: String?,
        isOptionChanged: Boolean,
        currentOption: String?,
        newOption: String?,
        extraCostFlag: Boolean,
        extraCostCurrency: String?,
        extraCost: Double?,
        productCode: String?,
        transactionId: String?,
        calendarType: CalendarMode?,
        otherOptionsAvailable: Boolean,
    ) {
        trackingUseCase.trackEvent(
            event =
                ManageActivityAnalytics(
                    dateChanged = isDateChanged,
                    currentDate = currentDate,
                    newDate = newDate,
                    timeChanged = isTimeChanged,
                    currentTime = currentTime,
                    newTime = newTime,
                    optionChanged = isOptionChanged,
                    currentOption = currentOption,
                    newOption = newOption,
                    extraCostFlag = extraCostFlag,
                    extraCostCurrency = extraCostCurrency,
                    extraCost = extraCost,
                    itemId = productCode,
                    transactionId = transactionId,
                    otherOptionsAvailable = otherOptionsAvailable,
                    calendarType =
                        when (calendarType) {
                            CalendarMode.HORIZONTAL -> CalendarDisplayType.HORIZONTAL_CALENDAR
                            CalendarMode.FULL -> CalendarDisplayType.FULL_CALENDAR
                            null -> null
                        },
                ),
        )
    }

    /**
     * Null unless the screen currently shows Content.
     */
    private val state: Loaded?
        get() = uiState.value as? Loaded
}
