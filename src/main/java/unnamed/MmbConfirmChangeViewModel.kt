/*
 * Runs the screen that confirms a change to a booking. It takes the change from the saved-state
 * arguments, loads the booking's travellers into a loaded state, and on confirm either sends the
 * traveller amendment or, for an activity change, goes straight to the amendment error. Screen
 * state goes out through _uiState, which starts as MmbLoadingState and later becomes
 * MmbLoadedState, while one-off actions go out through _events. loadTravellers has to run first,
 * because confirmChange reads the loaded state and sends nothing while the screen is still
 * loading.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.amendconfirmation.data.AmendmentConfirmationData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeActivityType
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersErrorType
import com.velvizo.android.viatorql.dtos.booking.TransactionType
import com.velvizo.android.viatorql.dtos.shared.User
import com.velvizo.mobile.android.R
import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
// The error screen view event (message, error type, retry, status code).
import unnamed.AnalyticsErrorScreenView as ErrorScreenViewEvent

internal class MmbConfirmChangeViewModel(
    private val bookingTravellersUseCase: BookingTravellersUseCase,
    private val contactCsUseCase: ContactCsUseCase,
    private val userUseCase: SessionHelper,
    private val networkStateUseCase: NetworkStateUseCase,
    private val trackingUseCase: MultiRoleHolder,
    private val dispatchersProvider: DispatchersProvider,
    private val assignmentsUseCase: DelegatingHelper,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Only reduceErrorState changes this, adding one for each generic failure, and nothing in this
     * class lowers it. So the first generic failure offers a retry, and the second and every later
     * one show the contact-support message.
     */
    private var errorsCount = 0
    /**
     * Read once, when the view model is built, under the key "confirmChangeData". When it is null,
     * loadTravellers does nothing and confirmChange only tracks the tap, so the state stays
     * MmbLoadingState.
     */
    private val confirmChangeData = savedStateHandle.get<MmbConfirmChangeData?>("confirmChangeData")
    /** The change the screen confirms (its booking summary and its change), as the arguments give it. */
    val changeData: MmbConfirmChangeData? get() = confirmChangeData
    /**
     * Typed Any so it can hold either MmbLoadingState or MmbLoadedState. Every reader here casts
     * with as?, so any state other than a loaded one makes confirming and amendment-error handling
     * do nothing.
     */
    private val _uiState = MutableStateFlow<Any>(MmbLoadingState)
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Built with no replay and no buffer. An event emitted while nothing collects is lost, and
     * emit suspends until the current collectors have taken the value.
     */
    private val _events = MutableSharedFlow<MmbConfirmChangeEvent>()
    val eventFlow = _events.asSharedFlow()
    /** The fragment's name for [eventFlow]. */
    val eventResponseFlow = eventFlow
    private var amendmentStep = Step.QUOTATION

    /**
     * Asks getAmendTravellers for the booking's travellers and turns them into the loaded state.
     * On the first load, the fetched list becomes previousTravellers and the list with the change
     * applied through applyTo becomes currentTravellers. For example, travellers A and B with B
     * removed give previous [A, B] and current [A]. When a loaded state already exists, the lists
     * already on screen are kept, showDiff is turned on and the just-updated banner is emitted.
     */
    fun loadTravellers() {
        if (confirmChangeData != null) {
            // Read before the coroutine starts, so the branch taken on success depends on the
            // state at the time of the call, not the state when the result arrives.
            val currentState = _uiState.value as? MmbLoadedState
            viewModelScope.launch {
                val bookingId = confirmChangeData.bookingSummary.bookingId
                // flowOn moves only the request onto the io dispatcher. The success and failure
                // blocks below run in the collecting coroutine on viewModelScope.
                bookingTravellersUseCase
                    .getAmendTravellers(bookingId)
                    .flowOn(dispatchersProvider.io)
                    .onSuccess { travellers ->
                        val oldChanges = currentState?.let {
                            Pair(
                                it.previousTravellers,
                                it.currentTravellers,
                            )
                        }
                        // oldChanges is null exactly when currentState is null. This branch
                        // therefore runs only with no loaded state, and then the first loaded
                        // state is made from the travellers.
                        if (oldChanges == null || currentState == null) {
                            val newState = currentState?.copy(
                                previousTravellers = travellers,
                                currentTravellers = travellers,
                                loading = false,
                                showDiff = false,
                            )
                                // No quotation, confirm enabled, no error yet (chosen: not shown in the code).
                                // The current travellers are the booking's after the change to confirm.
                                ?: MmbLoadedState(travellers, confirmChangeData.mmbConfirmChangeType.applyTo(travellers), null, false, false, false, false, null, false, 0)
                            if (newState != null) {
                                _uiState.value = newState
                            }
                        } else {
                            // A reload keeps the previous and current lists that are already on
                            // screen and turns on showDiff, so the earlier comparison stays
                            // visible.
                            val newState = currentState.copy(
                                loading = false,
                                previousTravellers = oldChanges.first,
                                currentTravellers = oldChanges.second,
                                showDiff = true,
                            )
                            _uiState.value = newState
                            _events.emit(
                                MmbConfirmChangeEvent.ShowJustUpdatedBanner,
                            )
                        }
                    }.onFailure { error ->
                        if (error is IOException || error is TimeoutCancellationException) {
                            // Network I/O failures and timeouts are tracked as retryable, and
                            // every other failure as not retryable. In both cases the emitted
                            // event carries only whether the device is online.
                            _events.emit(
                                showErrorScreen(
                                    error,
                                    isRetryable = true,
                                ),
                            )
                        } else {
                            _events.emit(
                                showErrorScreen(
                                    error,
                                    isRetryable = false,
                                ),
                            )
                        }
                    }.collect()
            }
        }
    }

    /**
     * Tracks the confirm-and-pay tap first, even with no change data; the product code and booking
     * id then go out as null. It then picks a path by change type. Nothing is sent unless the
     * state is MmbLoadedState, and an activity change also needs a quotation.
     */
    internal fun confirmChange() {
        val eventName = TapEventName.CONFIRM_AND_PAY
        trackingUseCase.track(
            TapEvent(
                eventName,
                productCode = confirmChangeData?.bookingSummary?.productCode,
                bookingId = confirmChangeData?.bookingSummary?.bookingId,
            ),
        )

        confirmChangeData?.let { modelData ->
            when (modelData.mmbConfirmChangeType) {
                is MmbConfirmChangeType.ActivityChange -> {
                    val loadedState = _uiState.value as? MmbLoadedState
                    val quotation = loadedState?.quotation
                    if (loadedState != null && quotation != null) {
                        confirmChange(quotation, modelData.mmbConfirmChangeType, loadedState)
                    }
                }

                else -> {
                    // traveller changes
                    val loadedState = _uiState.value as? MmbLoadedState
                    // A traveller change sends the loaded state's currentTravellers, which is the
                    // list that applyTo built on the first load.
                    if (loadedState != null) {
                        amendTravellers(loadedState)
                    }
                }
            }
        }
    }

    /**
     * The activity-change confirm: the tree holds no confirm-amendment operation (its only amendment mutation is
     * AmendBookingTravellersMutation, MmbConfirmChangeViewModelPending.kt keeps the variant that needs one), so the
     * change is not sent and the screen shows the amendment error. Reached only with a quotation, which
     * loadTravellers never sets.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun confirmChange(
        quotation: AmendBookingQuotation,
        changeType: MmbConfirmChangeType.ActivityChange,
        lState: MmbLoadedState,
    ) {
        onAmendmentError(UnsupportedOperationException("No confirm-amendment operation for activity changes"))
    }

    /**
     * Logs the error. Only when the state is MmbLoadedState does it swap in the error state from
     * reduceErrorState, with the button spinner cleared; otherwise the error is only logged. Both
     * calls in this class leave errorType null, so they always land in the counted generic branch.
     */
    private fun onAmendmentError(
        error: Throwable,
        errorType: AmendBookingTravellersErrorType? = null,
    ) {
        logThrowableError("MmbConfirmChangeViewModel", error)
        val currentState = _uiState.value as? MmbLoadedState
        if (currentState != null) {
            amendmentStep = Step.AMENDMENT
            _uiState.value = reduceErrorState(errorType, currentState)
                .copy(buttonLoading = false)
        }
    }

    // The first generic failure offers a retry; any later one points to customer support.
    @Suppress("CyclomaticComplexMethod")
    private fun reduceErrorState(
        errorType: AmendBookingTravellersErrorType?,
        mmbLoadedState: MmbLoadedState,
    ) = when (errorType) {
        // This when is an expression over a nullable enum, so it must cover null and every
        // constant. A new AmendBookingTravellersErrorType constant will not compile until it is
        // added to one of these two groups.
        null,
        AmendBookingTravellersErrorType.UNKNOWN__,
        AmendBookingTravellersErrorType.AMEND_TRAVELLERS_SYSTEM_ERROR,
        // The request errors that the enum shares with the amendment quotation take the counted
        // generic branch too (chosen: not shown in the code).
        AmendBookingTravellersErrorType.INTERNAL_SERVER_ERROR,
        AmendBookingTravellersErrorType.BOOKING_NOT_FOUND,
        AmendBookingTravellersErrorType.BAD_REQUEST,
        AmendBookingTravellersErrorType.REQUEST_UNAUTHORIZED,
        AmendBookingTravellersErrorType.PAYMENT_ERROR,
        AmendBookingTravellersErrorType.QUOTATION_UNAVAILABLE,
        -> {
            // Traced through: the first generic failure makes errorsCount 1 and gives the
            // try-again state with confirm still enabled. The second makes it 2, disables confirm,
            // shows the contact-support message and hides try-again.
            errorsCount += 1
            when (errorsCount) {
                1 -> {
                    mmbLoadedState.copy(
                        loading = false,
                        isConfirmDisabled = false,
                        errorMessage = BookingInfoMessage(
                            title = R.string.velvizo_native_mmb_confirm_change_something_went_wrong,
                            subTitle = when {
                                // A null errorType, which is the only value this class passes,
                                // picks the first subtitle and sets isItOldTraveller. Any listed
                                // error type picks the v2 subtitle instead.
                                errorType == null ->
                                    R.string.velvizo_native_mmb_confirm_change_please_try_again
                                else -> R.string.velvizo_native_mmb_confirm_change_please_try_again_v2
                            },
                            isItOldTraveller = errorType == null,
                        ),
                        isShowTryAgain = true,
                        errorCount = errorsCount,
                    )
                }
                else -> {
                    mmbLoadedState.copy(
                        loading = false,
                        isConfirmDisabled = true,
                        errorMessage = BookingInfoMessage(
                            title = R.string.velvizo_native_mmb_confirm_change_still_not_working,
                            subTitle = R.string.velvizo_native_mmb_confirm_change_contact_support,
                            isItOldTraveller = errorType == null,
                        ),
                        isShowTryAgain = false,
                        errorCount = errorsCount,
                    )
                }
            }
        }
        // These errors disable confirm at once and write 0 into the state's errorCount, but leave
        // errorsCount alone. So after a generic failure, then a validation error, then another
        // generic failure, errorsCount is 2 and contact support shows.
        AmendBookingTravellersErrorType.AMEND_TRAVELLERS_VALIDATION_ERROR,
        AmendBookingTravellersErrorType.AMEND_TRAVELLERS_SUPPLIER_REQUEST_EXCEEDS_QUANTITY_AVAILABLE_ERROR,
        AmendBookingTravellersErrorType.AMEND_TRAVELLERS_PRODUCT_COMPLEX_RENAMENDMENT_ERROR,
        AmendBookingTravellersErrorType.AMEND_TRAVELLERS_SUPPLIER_DATA_UPDATE_ERROR,
        -> {
            mmbLoadedState.copy(
                loading = false,
                isConfirmDisabled = true,
                errorMessage = BookingInfoMessage(
                    title = R.string.velvizo_native_mmb_confirm_change_something_went_wrong,
                    subTitle = R.string.velvizo_native_mmb_confirm_change_cannot_process_v2,
                    isItOldTraveller = false,
                ),
                isShowTryAgain = false,
                errorCount = 0,
            )
        }
    }

    /**
     * Sends the amended traveller list for the booking. The onStart block sits above flowOn, so it
     * runs in the io context just before the request. It turns on the button spinner and clears
     * any earlier message, and onAmendmentError later reads this copied state.
     */
    private fun amendTravellers(
        lState: MmbLoadedState,
    ) {
        viewModelScope.launch {
            // Returns without sending when there is no change data. confirmChange only gets here
            // when that data is present.
            val modelData = confirmChangeData ?: return@launch
            val bookingId = modelData.bookingSummary.bookingId
            bookingTravellersUseCase
                .amendTravellers(bookingId, lState.currentTravellers)
                .onStart {
                    _uiState.value = lState.copy(
                        buttonLoading = true,
                        errorMessage = null,
                    )
                }.flowOn(dispatchersProvider.io)
                .onSuccess {
                    // lState.quotation is whatever the loaded state holds. When it is null, a
                    // removal gets no refund text and isFreeCharge is false.
                    val amendmentConfirmationData = buildAmendmentConfirmationData(
                        modelData,
                        lState.quotation,
                        userUseCase.sessionState.user,
                    )
                    // The confirmation data is emitted before the navigation event. A collector
                    // therefore handles SaveAmendBookingData before it takes GoToBookingAmended.
                    _events.emit(
                        MmbConfirmChangeEvent.SaveAmendBookingData(amendmentConfirmationData),
                    )
                    _events.emit(
                        MmbConfirmChangeEvent.GoToBookingAmended,
                    )
                }.onFailure { e ->
                    onAmendmentError(e)
                }.collect()
        }
    }

    /**
     * Builds the payload for the booking-amended screen from the change type. Activity changes map
     * one to one onto the matching Updated type. Traveller changes are checked in the order
     * removed, added, changed, so a change that both removes and adds travellers is reported as
     * TravellerRemoved and names only the first removed traveller. The confirmation email is the
     * session user's, or an empty string when there is no user or no email.
     */
    private fun buildAmendmentConfirmationData(
        data: MmbConfirmChangeData,
        quotation: AmendBookingQuotation?,
        sessionUser: User?,
    ): AmendmentConfirmationData =
        AmendmentConfirmationData(
            type = when (data.mmbConfirmChangeType) {
                is MmbConfirmChangeType.ActivityChange -> {
                    // This when is an expression over the activity type's subtypes, so any new
                    // subtype needs its own branch here before the code compiles.
                    when (val activityType = data.mmbConfirmChangeType.activityType) {
                        is MmbConfirmChangeActivityType.Option -> {
                            AmendmentConfirmationData.Type.OptionUpdated(
                                newOption = activityType.newOption,
                                confirmationEmail = sessionUser?.email.orEmpty(),
                            )
                        }
                        is MmbConfirmChangeActivityType.Date -> {
                            AmendmentConfirmationData.Type.DateUpdated(
                                newDate = activityType.newDate,
                                confirmationEmail = sessionUser?.email.orEmpty(),
                            )
                        }
                        is MmbConfirmChangeActivityType.Time -> {
                            AmendmentConfirmationData.Type.TimeUpdated(
                                newTime = activityType.newTime,
                                confirmationEmail = sessionUser?.email.orEmpty(),
                            )
                        }
                        is MmbConfirmChangeActivityType.DateTime -> {
                            AmendmentConfirmationData.Type.DateTimeUpdated(
                                newDate = activityType.newDate,
                                newTime = activityType.newTime,
                                confirmationEmail = sessionUser?.email.orEmpty(),
                            )
                        }
                        is MmbConfirmChangeActivityType.DateOption -> {
                            AmendmentConfirmationData.Type.DateOptionUpdated(
                                newDate = activityType.newDate,
                                newOption = activityType.newOption,
                                confirmationEmail = sessionUser?.email.orEmpty(),
                            )
                        }
                        is MmbConfirmChangeActivityType.TimeOption -> {
                            // This carries the current date too, alongside the new time
                            // and option.
                            AmendmentConfirmationData.Type.TimeOptionUpdated(
                                currentDate = activityType.currentDate,
                                newTime = activityType.newTime,
                                newOption = activityType.newOption,
                                confirmationEmail = sessionUser?.email.orEmpty(),
                            )
                        }
                        is MmbConfirmChangeActivityType.DateTimeOption -> {
                            AmendmentConfirmationData.Type.DateTimeOptionUpdated(
                                newDate = activityType.newDate,
                                newTime = activityType.newTime,
                                newOption = activityType.newOption,
                                confirmationEmail = sessionUser?.email.orEmpty(),
                            )
                        }
                    }
                }
                else -> {
                    when {
                        data.mmbConfirmChangeType.removedTravellers.isNotEmpty() -> {
                            // refundAmount is the quotation's priceDifference passed through
                            // formatMoney. isFreeCharge is true only when the quotation's
                            // transactionType is FREE_CHARGE.
                            AmendmentConfirmationData.Type.TravellerRemoved(
                                removedTravellerName = data.mmbConfirmChangeType.removedTravellers.firstOrNull()
                                    ?.let { it.fullName() }.orEmpty(),
                                refundAmount = quotation?.priceDifference
                                    ?.let {
                                        it.formatMoney(
                                            false,
                                            6,
                                        )
                                    },
                                confirmationEmail = sessionUser?.email.orEmpty(),
                                isFreeCharge = quotation?.transactionType == TransactionType.FREE_CHARGE,
                            )
                        }
                        data.mmbConfirmChangeType.addedTravellers.isNotEmpty() -> {
                            AmendmentConfirmationData.Type.TravellerAdded(
                                newTravellerNames = data.mmbConfirmChangeType.addedTravellers.mapTo(mutableListOf()) {
                                    it.fullName()
                                },
                                confirmationEmail = sessionUser?.email.orEmpty(),
                            )
                        }
                        else -> {
                            // Reached only when nothing was removed or added. It names the first
                            // changed traveller and leaves newTravellerName null.
                            AmendmentConfirmationData.Type.TravellerUpdated(
                                updatedTravellerName = data.mmbConfirmChangeType.changedTravellers.first().fullName(),
                                newTravellerName = null,
                                confirmationEmail = sessionUser?.email.orEmpty(),
                            )
                        }
                    }
                }
            },
            bookingId = data.bookingSummary.bookingId,
            productCode = data.bookingSummary.productCode,
        )

    /**
     * Logs the failure with the offline flag, then tracks an error-screen view with the message,
     * the retry flag, and the error type and HTTP status code from trackingUseCase. It returns an
     * event that carries only whether the device is online.
     */
    internal fun showErrorScreen(
        throwable: Throwable,
        isRetryable: Boolean,
    ): MmbConfirmChangeEvent.ShowErrorScreen {
        val isOnline = networkStateUseCase.isEnabled()
        logError(
            """
                Causes error screen.
                isConnectionOffline: ${!isOnline}
            """,
            "MmbConfirmChangeViewModel",
            throwable,
        )

        // Falls back to the class name when the throwable has no message. For example, a bare
        // IOException() is tracked as "java.io.IOException".
        val errorMessage = throwable.message ?: throwable::class.java.name

        val errorType = trackingUseCase.mapErrorType(throwable, isOnline)
        val statusCode = trackingUseCase.getHttpStatusCode(throwable)
        trackingUseCase.track(
            ErrorScreenViewEvent(
                errorMessage,
                errorType,
                isRetryable,
                statusCode,
            ),
        )
        return MmbConfirmChangeEvent.ShowErrorScreen(isOnline)
    }

    /**
     * Maps each change type to its confirmation mapping, with no else branch. All activity changes
     * share DATE_TIME_OPTION_CHANGED.
     */
    private fun mapChangeType(changeType: MmbConfirmChangeType): AmendBookingConfirmationMapping {
        return when (changeType) {
            is MmbConfirmChangeType.AddTravellers -> AmendBookingConfirmationMapping.TRAVELLERS_ADDED
            is MmbConfirmChangeType.RemoveTravellers -> AmendBookingConfirmationMapping.TRAVELLERS_REMOVED
            is MmbConfirmChangeType.ChangedTravellers -> AmendBookingConfirmationMapping.TRAVELLER_DETAILS_EDITED
            is MmbConfirmChangeType.ActivityChange -> AmendBookingConfirmationMapping.DATE_TIME_OPTION_CHANGED
        }
    }

    /** The request that failed last: the quotation, or the amendment itself. */
    private enum class Step { QUOTATION, AMENDMENT }
}

/** [travellers] after this change: removed ones left out, changed ones replaced by id, added ones appended. */
private fun MmbConfirmChangeType.applyTo(travellers: List<BookingTraveller>): List<BookingTraveller> =
    travellers.filter { traveller -> removedTravellers.none { it.id == traveller.id } }
        .map { traveller -> changedTravellers.firstOrNull { it.id == traveller.id } ?: traveller } + addedTravellers
