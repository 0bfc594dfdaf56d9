package unnamed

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
}
