/*
 * View model exposing the installed app version as Compose state, together with a read-only
 * loading flow that starts at NONE.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class VersionInfoHolder(
    val versionNumberProvider: MultiRoleHolder,
    val environment: AppBuildInfo,
) : BaseViewModel() {
    val _versionState: MutableState<AppVersion> = mutableStateOf(AppVersion("", "", ""))
    val loadingState = MutableStateFlow(SpoofStatus.NONE)

    val stateFlow = loadingState.asStateFlow()
    init {
        val cachedVersionNumber = versionNumberProvider.getInstalledVersion()
        // With no installed version, the state keeps its initial AppVersion.
        if (cachedVersionNumber != null) {
            _versionState.value = cachedVersionNumber
        }
    }
}
