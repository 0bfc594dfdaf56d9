/*
 * Drives the screen where a booked activity's date or option is changed: on creation it fetches
 * the product's available dates, then loads the amendment options for the booking's own date, and
 * each newly picked date loads its options again. Screen content goes through uiState (Loading, a
 * loaded state or ErrorScreen), while one-off navigation such as the pay-now or confirm-change
 * step goes out as events. confirmChange acts only once a loaded state has both a selected fixed
 * option and a selected date, and it tracks the amendment before opening the confirm step.
 */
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
import unnamed.ScreenEvent as ManageActivityEvent
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse
import com.velvizo.android.viatorql.dtos.booking.BookingChangeInput
import kotlinx.coroutines.flow.catch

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
         * Logs the failure, sends an error-screen analytics event and replaces the UI with
         * ErrorScreen; both flow collections route their errors here through catch, so the failed
         * flow ends instead of throwing.
         */
        fun ActivityViewModel.reportError(
            error: Throwable,
            isFullCalendar: Boolean,
        ) {
            // Offline is read from the network state at the moment of the error and is also
            // passed, inverted, to mapErrorType.
            val isConnectionOffline = !this.networkStateUseCase.isEnabled()
            logError(
                """
                Causes error screen.
                isConnectionOffline: $isConnectionOffline
            """,
                tag = "ManageActivityViewModel",
                throwable = error,
            )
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
         * Currency of the extra charge, only when the change is a payment; a timed option uses the
         * start time the user picked, and none picked gives null.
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
         * Same lookup as currencyCode but for the amount; null when not a payment or when any step
         * of the chain is missing.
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
         * True only when the price difference's transaction type is PAYMENT; a missing difference
         * or no picked start time gives false.
         */
        private fun isPayment(option: AmendBookingOption) = when (option) {
            is AmendBookingOption.FixedAmendmentOption ->
                option.priceDifference?.transactionType
            is AmendBookingOption.TimedAmendmentOption ->
                option.startTimes.firstOrNull { it.isSelectedByUser }?.priceDifference?.transactionType
        } == TransactionType.PAYMENT
    }

    // State
    val uiState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    /**
     * Has no replay, so an event emitted while nothing collects PostState is dropped.
     */
    private val events = MutableSharedFlow<ManageActivityEvent>()
    val PostState = events.asSharedFlow()
    /**
     * True while refreshDate collects options; confirmChange takes the pay-now path only when this
     * is false.
     */
    private val isLoading = MutableStateFlow(value = false)
    /**
     * The latest refreshDate job, cancelled by changeDate when a newer date is picked while it
     * still runs.
     */
    private var pendingJob: Job? = null

    /**
     * Read from the saved state under mmbData; when absent, init loads nothing and most actions
     * return early.
     */
    val mmbData: MmbData? = state["mmbData"]
    /**
     * startDate and endDate both hold the booking's travel date converted to its own time zone, or
     * null without one.
     */
    private var startDate: LocalDate? =
        mmbData?.booking?.travelInfo?.dateTime?.let { startDateOffset ->
            startDateOffset.atZoneSameInstant(mmbData.booking.travelInfo.timeZone).toLocalDate()
        }
    val endDate: LocalDate? =
        mmbData?.booking?.travelInfo?.dateTime?.let { endDateOffset ->
            endDateOffset.atZoneSameInstant(mmbData.booking.travelInfo.timeZone).toLocalDate()
        }
    /**
     * Filled from the available-dates response.
     */
    private var availableDates: List<LocalDate> = emptyList()
    private var blockedDates: List<LocalDate> = emptyList()
    /**
     * Public and null at first; buildConfirmChangeType compares its tour option code with the
     * picked option's to decide whether the option changed, and trackAmendment reports it as the
     * current option.
     */
    var selectedOption: AmendBookingOption? = null
    /**
     * Set by refreshDate from its isFullCalendar flag and reported with the amendment.
     */
    private var calendarType: CalendarMode? = null

    /**
     * The first load uses the saved booking id and a horizontal calendar by default.
     */
    init {
        if (mmbData !== null) {
            viewModelScope.launch {
                loadActivities(mmbData = mmbData, bookingTravellersUseCase)
            }
        }
    }

    /**
     * bookingId here only decides whether the dates response is used; the options load itself
     * takes the booking id from mmbData.
     */
    fun refresh(
        bookingId: String,
        isFullCalendar: Boolean,
    ) {
        // Showing Loading first means the changeDate call that follows the reload sees no loaded
        // state and skips loadAvailableDates.
        this.uiState.value = ScreenState.Loading
        viewModelScope.launch {
            loadActivities(mmbData = mmbData, bookingTravellersUseCase, bookingId, isFullCalendar)
        }
    }

    fun changeDate(
        date: LocalDate?,
        isFullCalendar: Boolean,
    ) {
        // Without a travel date nothing is shown or loaded.
        if (endDate == null) return
        // The calendar range starts at startDate, or at the loaded screen's startingDate when
        // startDate is null.
        val endDateForCalendar = this.startDate ?: state?.startingDate
        val screenState = state
        // Only a loaded screen is updated at once; during the first load uiState is still Loading,
        // so just the options request runs.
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

    fun confirmChange() {
        val endDate = endDate ?: return
        val screenState = state ?: return
        val selectedFixedOption = screenState.selectedFixedOption
        val mmbData = mmbData
        if (mmbData == null || selectedFixedOption == null) return
        val selectedDate = state?.selectedDate ?: return
        // An option needing its reserve-now-pay-later balance paid opens the pay-now step without
        // tracking; while options are still loading this check is passed over and the normal
        // confirm runs.
        if (selectedFixedOption.rnplRequired && !isLoading.value) {
            viewModelScope.launch {
                confirmOfflineAction(screenState, mmbData)
            }
            return
        }

        // Both times are null here, so the time always counts as unchanged and formats to an empty
        // text.
        val activityChangeType =
            buildConfirmChangeType(
                option = selectedFixedOption,
                endDate = endDate,
                startDate = selectedDate,
                currentTime = null,
                newTime = null,
            )
        val isPayment = isPayment(selectedFixedOption)
        // currentDate and newDate are formatted in the device's default zone; new values are sent
        // only for the parts that changed.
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
     * Picks the confirmation variant from which of option, date and time differ. Example: same
     * tour option code, a later date and equal times give Date; when nothing differs the else
     * branch still gives DateTimeOption.
     */
    private fun buildConfirmChangeType(
        option: AmendBookingOption,
        endDate: LocalDate,
        startDate: LocalDate,
        currentTime: LocalTime?,
        newTime: LocalTime?,
    ): MmbConfirmChangeActivityType {
        val screenState = state
        // With selectedOption null this is true only if the picked option's code is null too.
        val optionUnchanged = selectedOption?.tourOptionCode == option.tourOptionCode
        val dateUnchanged = BarcodeUtils.isSameDate(endDate, startDate)
        val timeUnchanged = currentTime == newTime
        val date = BookingUiUtils.formatDateTime(startDate, excludeTime = true)
        val optionName =
            when (option) {
                is AmendBookingOption.FixedAmendmentOption -> option.tourOption.title
                is AmendBookingOption.TimedAmendmentOption -> option.tourOption.title
            }
        // Empty text when there is no new time or no booking time zone.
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
        // More than one option on the loaded screen; no loaded screen counts as zero options.
        val otherOptionsAvailable = (screenState?.options?.size ?: 0) > 1
        val timedTour = option is AmendBookingOption.TimedAmendmentOption
        // Combined cases are checked before single ones, so a change of option and date gives
        // DateOption and never reaches Option or Date.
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

    /**
     * Forwards the amendment to tracking as one ManageActivityAnalytics event, mapping the
     * calendar mode to its display type and keeping null as null.
     */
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
     * The loaded screen, or null while Loading or ErrorScreen is shown; each read looks at uiState
     * afresh, so two reads can differ.
     */
    private val state: Loaded?
        get() = uiState.value as? Loaded

    /**
     * Fetches the product's available dates; once they arrive, the booking's own date is selected
     * through changeDate, which loads that date's options. A failed fetch shows the error screen.
     */
    private suspend fun loadActivities(
        mmbData: MmbData?,
        bookingTravellersUseCase: BookingTravellersUseCase,
        bookingId: String? = mmbData?.booking?.id,
        isFullCalendar: Boolean = false,
    ) {
        // No product code means no request and no error screen; the UI stays as it was.
        val productCode = mmbData?.booking?.productCode ?: return
        fetchAvailableDatesUseCase.fetchAvailableDates(FetchAvailableDatesRequest(productCode))
            .catch { reportError(it, isFullCalendar) }
            .collect { response: FetchAvailableDatesResponse ->
                // Without a booking id or travel date the response is ignored.
                if (bookingId != null && endDate != null) {
                    // Only the dates are kept; changeDate then selects the travel date, and every
                    // further emission of this flow repeats that.
                    availableDates = response.options.map { it.date }
                    changeDate(endDate, isFullCalendar)
                }
            }
    }

    /**
     * Shows the newly picked date (and the range start) on the loaded screen while its options load.
     */
    private fun loadAvailableDates(
        startingDate: LocalDate?,
        selectedDate: LocalDate?,
        screenState: Loaded,
    ) {
        // No picked date leaves the screen as it is; a null startingDate falls back to the picked
        // date.
        val date = selectedDate ?: return
        uiState.value = screenState.copy(selectedDate = date, startingDate = startingDate ?: date, showOptionsLoading = true)
    }

    /**
     * Loads the booking's amendment options on the picked date and shows them (AmendDatesLambda).
     * A failed load shows the error screen.
     */
    private suspend fun refreshDate(
        bookingId: String,
        date: LocalDate?,
        isFullCalendar: Boolean,
        startingDate: LocalDate?,
        mmbData: MmbData,
        selectedOption: AmendBookingOption?,
    ) {
        val travelDate = date ?: return
        // Set before the request, so tracking reports the calendar used for the last date load
        // even if it fails.
        calendarType = if (isFullCalendar) CalendarMode.FULL else CalendarMode.HORIZONTAL
        // Reset only after the collection ends, including when catch has reported an error.
        isLoading.value = true
        bookingTravellersUseCase.getAmendBookingOptions(AmendBookingOptionsForDateRequest(bookingId, travelDate))
            .catch { reportError(it, isFullCalendar) }
            .collect { response ->
                AmendDatesLambda(this, startingDate, travelDate).invoke(response as AmendBookingOptionsForDateResponse)
            }
        isLoading.value = false
    }

    /**
     * An option with rnplRequired first needs the booking's reserve-now-pay-later balance paid: the
     * pay-now step opens with the option's RNPL price (as StartTimeAmendmentLambda does for a timed
     * option), an empty text when it has none.
     */
    private suspend fun confirmOfflineAction(
        screenState: Loaded,
        mmbData: MmbData,
    ) {
        val price = screenState.selectedFixedOption?.totalRnplPrice?.let { MoneyFormatting.format(it, false, 7) }
        events.emit(ShowPayNow(price ?: "", mmbData.booking))
    }

    /**
     * Opens the confirm-change screen with the booking's summary and the picked option and date.
     */
    private suspend fun confirmChangeAction(
        mmbData: MmbData,
        option: AmendBookingOption.FixedAmendmentOption,
        changeType: MmbConfirmChangeActivityType,
        date: LocalDate,
    ) {
        // Only the new date, the tour grade code and the date formatted without time go into the
        // change input.
        val input = BookingChangeInput(date, option.tourOption.tourGradeCode, null, BookingUiUtils.formatDateTime(date, excludeTime = true))
        val change = MmbConfirmChangeType.ActivityChange(activityTitle = option.tourOption.title, activityType = changeType, bookingChangeInput = input)
        events.emit(OpenConfirmChange(MmbConfirmChangeData(MmbConfirmChangeMapper.toConfirmChangeSummary(mmbData.booking), change)))
    }
}
