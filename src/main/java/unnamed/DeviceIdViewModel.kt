package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class DeviceIdViewModel(
  private val deviceIdProvider: TaggedHolder2,
) : BaseViewModel() {
  /**
   * Set in init before any caller can read it, so the empty start value is never observed.
   */
  private val _deviceId = MutableStateFlow("")
  val deviceId: StateFlow<String> = _deviceId.asStateFlow()
  /**
   * Default shared flow with no replay: events emitted without a collector are not kept.
   */
  private val _events = MutableSharedFlow<Any>()
  val events: SharedFlow<Any> = _events.asSharedFlow()

  init {
    _deviceId.value = deviceIdProvider.getOrCreateDeviceId()
  }

  /** The id typed into the screen's field; it is stored only by [setNewDeviceId]. */
  fun inputDeviceId(deviceId: String) {
    _deviceId.value = deviceId
  }

  /**
   * Stores the typed id (the provider accepts only a UUID) and reports SUCCESS or ERROR on
   * [events], which the activity shows as a toast.
   */
  fun setNewDeviceId() {
    val stored = deviceIdProvider.setDeviceId(_deviceId.value)
    viewModelScope.launch { _events.emit(if (stored) SpoofResult.SUCCESS else SpoofResult.ERROR) }
  }

  /** Drops the typed id and shows the stored one again. */
  fun resetDeviceId() {
    _deviceId.value = deviceIdProvider.getOrCreateDeviceId()
  }
}
