package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.collections.emptyList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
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
