/*
 * Publishes the remote JSON value list state as a read-only StateFlow. It is filled once during
 * construction, with one RemoteJsonValueConfigData per ConfigKey entry and loading switched off.
 */
package unnamed

import com.velvizo.android.debugpanel.remoteconfig.RemoteJsonValueItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeaturesViewModel(private val featuresUseCase: TtdBlockedGeoChecker) : BaseViewModel() {

    private val _state = MutableStateFlow<RemoteJsonValuesListViewState>(RemoteJsonValuesListViewState())
    val state: StateFlow<RemoteJsonValuesListViewState> = _state.asStateFlow()
    private val eventsChannel = Channel<FeaturesEvent>()

    init {
        _state.value = RemoteJsonValuesListViewState(isLoading = true)
        _state.value = RemoteJsonValuesListViewState(
            isLoading = false,
            features = ConfigKey.entries.map { configKey ->
                RemoteJsonValueConfigData(
                    item = RemoteJsonValueItem(configKey),
                )
            },
        )
    }
}
