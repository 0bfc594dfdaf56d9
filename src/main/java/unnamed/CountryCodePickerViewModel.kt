package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.collections.emptyList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

public class CountryCodePickerViewModel(
  private val getCountryCodesUseCase: GetCountryCodesUseCase,
  private val dispatchers: DispatchersProvider
) : ViewModel() {
  private val _state: MutableStateFlow<CountryCodeState> =
      MutableStateFlow(value = CountryCodeState(7, null, false))

  public val state: StateFlow<CountryCodeState> = _state.asStateFlow()

  private val _events: MutableSharedFlow<Unit> = MutableSharedFlow()

  public val events: SharedFlow<Unit> = _events.asSharedFlow()

  private val _effects: MutableSharedFlow<Unit> = MutableSharedFlow()

  public val effects: SharedFlow<Unit> = _effects.asSharedFlow()

  /** The picker's screen state, as CountryCodePickerFragment collects it. */
  public val stateFlow: StateFlow<CountryCodeState>
    get() = state

  /** Each event closes the picker (a code was picked, or there is none to pick). */
  public val eventsFlow: SharedFlow<Unit>
    get() = events

  // The code the user clicked last; onCountryCodeSelected hands it to the phone number editor.
  private var selectedCountryCode: CountryCodeItem? = null

  // A picked code waits here until the phone number editor takes it (effectsFlow): the editor's view is
  // gone while the picker shows, and each code reaches it once.
  private val pickedCountryCodes: Channel<CountryCodeItem> = Channel(Channel.BUFFERED)

  public val pickedCountryCodesFlow: Flow<CountryCodeItem> = pickedCountryCodes.receiveAsFlow()

  init {
    loadCountryCodes()
  }

  /**
   * Loads the codes once: each answer becomes the screen state through ActionLambda2 kind 13 (sorted by
   * country name, load state 2; no codes give handleEmptyCountryCodes' empty state, which also closes the
   * picker); a failure logs its error the same way (chosen: not shown in the code, the failure's mask 2).
   */
  private fun loadCountryCodes() {
    viewModelScope.launch {
      flow<CountryCodeState> {
        getCountryCodesUseCase().collect(ActionLambda2(13, this, this@CountryCodePickerViewModel))
      }
        .flowOn(dispatchers.io)
        .catch { e -> emit(handleEmptyCountryCodes(this@CountryCodePickerViewModel, e, 2)) }
        .collect { _state.value = it }
    }
  }

  /** The user clicked [countryCode] in the list. */
  public fun updateCountryCode(countryCode: CountryCodeItem) {
    selectedCountryCode = countryCode
  }

  /** The clicked code goes to the phone number editor, and the picker closes. */
  public fun onCountryCodeSelected() {
    val picked = selectedCountryCode ?: return
    viewModelScope.launch {
      pickedCountryCodes.send(picked)
      _events.emit(Unit)
    }
  }

  /** The picker has nothing to offer (no codes came back): it closes. */
  public fun onError() {
    viewModelScope.launch { _events.emit(Unit) }
  }

  public companion object {
    // Bit 1 of the mask drops the error; bit 2 drops the message.
    @JvmStatic
    public fun handleEmptyCountryCodes(
      viewModel: CountryCodePickerViewModel,
      e: Throwable?,
      mask: Int
    ): CountryCodeState {
      var error = e
      if ((mask and 1) != 0) {
        error = null
      }
      // When bit 2 is set the message is null and an empty string is logged.
      val message: String? = if ((mask and 2) != 0) null else "Country code list is empty"
      Logger.e(message ?: "", "CountryCodePickerViewModel", error)

      // With no replay or buffer, emit returns at once and the event is lost if nothing is
      // collecting yet; launching keeps this function non-suspending.
      viewModel.viewModelScope.launch {
        viewModel._events.emit(Unit)
      }
      // This function never sets _state; the caller must apply the returned state.
      return CountryCodeState(2, emptyList(), false)
    }
  }
}
