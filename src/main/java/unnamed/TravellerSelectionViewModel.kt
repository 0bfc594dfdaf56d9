package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The traveller selection screen's view model (TravellerSelectionFragment). It starts from the travellers the
 * availability screen hands on (TravellerSelectionFragmentArgs' travellerData), keeps the picker's rules on each
 * change (CursorUtil's, as AvailabilityViewModel.updateTravellerPricing applies them), and hands the chosen
 * travellers back through ttdEvent: NavigateTravellerData (the availability screen reads it as
 * "travellerDataResult"), or CloseEvent to leave without a change.
 */
class TravellerSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val travellerSelectionMapper: TravellerSelectionMapper,
) : BaseViewModel() {

    /** The travellers the screen was opened with. */
    private val openedWith: TravellerData = savedStateHandle.get<TravellerData>("travellerData") ?: TravellerData()

    private val _screenContentState = MutableStateFlow(TravellerSelectionViewState(openedWith.withPickerRules()))
    val screenContentState: StateFlow<TravellerSelectionViewState> = _screenContentState.asStateFlow()

    private val _ttdEvent = MutableSharedFlow<Any>()
    val ttdEvent: SharedFlow<Any> = _ttdEvent.asSharedFlow()

    /** Update: the selection goes back to the availability screen. */
    fun onUpdateButtonClick() {
        val travellerData = _screenContentState.value.travellerData
        viewModelScope.launch { _ttdEvent.emit(NavigateTravellerData(travellerData)) }
    }

    fun onCloseButtonClick() {
        viewModelScope.launch { _ttdEvent.emit(CloseEvent) }
    }

    /** Switching detection off returns to the travellers the screen was opened with. */
    fun onDetectMyTravellersToggle() {
        val state = _screenContentState.value
        _screenContentState.value = if (state.detectMyTravellers) {
            state.copy(travellerData = openedWith.withPickerRules(), detectMyTravellers = false)
        } else {
            state.copy(detectMyTravellers = true)
        }
    }

    /**
     * The user agrees to the travellers stored from the last selection being used: they replace the counts where
     * they fit this product's bands (TravellerSelectionMapper.reconcileWithStoredData); otherwise nothing changes.
     */
    fun onRequestUserConsent() {
        val state = _screenContentState.value
        val detected = travellerSelectionMapper.reconcileWithStoredData(state.travellerData) ?: return
        _screenContentState.value = state.copy(travellerData = detected.withPickerRules())
    }

    /** A band's new count (the stepper's TravellerItem.increment/decrement). */
    fun onTravellerCountChange(item: TravellerItem) = replaceItem(item)

    /** A band with its age range changed; its count stays. */
    fun onAgeChange(item: TravellerItem) = replaceItem(item)

    private fun replaceItem(item: TravellerItem) {
        val state = _screenContentState.value
        val items = state.travellerData.items.map { if (it.id == item.id) item else it }
        _screenContentState.value = state.copy(travellerData = state.travellerData.copy(items = items).withPickerRules())
    }
}

/**
 * Each band's minus and plus flags: minus stops at the party's minimum of adults (or the band's own minimum),
 * plus once the party is full (CursorUtil's rules).
 */
private fun TravellerData.withPickerRules(): TravellerData = copy(items = items.map { item ->
    item.withDisabledFlags(CursorUtil.findTravellerItem(this, item.id), CursorUtil.hasRemainingTravellers(this))
})
