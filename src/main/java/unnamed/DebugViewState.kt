/*
 * Holds the immutable state of a debug screen: user and token details, feature toggles, the HTTP
 * log level, device and version strings, and logging-dialog data. Every field has a default, so an
 * empty constructor gives a blank state.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class DebugViewState(
    val userId: String? = null,
    val firebaseTokenExpiration: Long? = null,
    val firebaseTokenExpiryDateFormatted: UiText? = null,
    val showSilentPush: Boolean = false,
    val forceOneTrustBanner: Boolean = false,
    val recordEventsEnabled: Boolean = false,
    val whitelistingEnabled: Boolean = false,
    val httpLogLevelName: String = "",
    val currentDeviceId: String = "",
    val currentVersionNumber: String = "",
    val showLoggingLevelDialog: Boolean = false,
    val loggingLevels: List<String> = emptyList(),
    val isSearchDebugEnabled: Boolean = false,
    val selectedPipelineId: String? = null,
) {
    companion object {
        /**
         * Copies every field in constructor order except showLoggingLevelDialog, so it works like
         * copy(showLoggingLevelDialog = …); any field added later must also be added to this
         * argument list.
         */
        @JvmStatic
        fun withShowLoggingLevelDialog(state: DebugViewState, showLoggingLevelDialog: Boolean): DebugViewState =
            DebugViewState(
                state.userId, state.firebaseTokenExpiration, state.firebaseTokenExpiryDateFormatted, state.showSilentPush,
                state.forceOneTrustBanner, state.recordEventsEnabled, state.whitelistingEnabled, state.httpLogLevelName,
                state.currentDeviceId, state.currentVersionNumber, showLoggingLevelDialog, state.loggingLevels,
                state.isSearchDebugEnabled, state.selectedPipelineId,
            )
    }
}
