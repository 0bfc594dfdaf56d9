/*
 * Feeds flow values into a profile view model; kind chooses how each value is read. Kind 0 reads a
 * nullable User. Null resets the session. Otherwise the current ProfileViewState is copied with
 * the logged-in state, user data, preferences, feature flags, debug-menu visibility and app
 * version. Any other kind reads a Boolean. False resets the session, and true starts loadUser in
 * the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.viatorql.dtos.shared.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UserStateCollector(
    private val viewModel: ToggleSource,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here.
                val user = value as User?
                when (user) {
                    null -> viewModel.resetSession()
                    else -> {
                        val stateFlow = viewModel.stateFlow
                        // The flow must hold a ProfileViewState whenever a user arrives. The copy
                        // keeps every field that is not named below.
                        val view = stateFlow.value as ProfileViewState
                        val userData = ProfileUserViewData(
                            firstName = user.firstName,
                            lastName = user.lastName,
                            email = user.email,
                            availableBalance = user.creditsSummary?.availableBalance
                        )
                        val appVersion = viewModel.appVersion()
                        // showDebugMenu is true when the stored debug_menu_visible pref is set or
                        // when the build variant is not RELEASE.
                        stateFlow.value = view.copy(
                            loginState = LoginState.LOGGED_IN,
                            userData = userData,
                            preferencesData = ProfilePreferenceViewData(
                                preferences = viewModel.preferenceSource.currentPreferences()
                            ),
                            isReleaseSeven = viewModel.featureFlags.isFlagEnabled(RemoteFeatureFlag.SprigIntegration.key),
                            isReleaseEleven = viewModel.featuresUseCase.isFeatureEnabled(FeatureFlag.WebpageManageCards),
                            showHeader = viewModel.featuresUseCase.isFeatureEnabled(FeatureFlag.OneTrustEnabled),
                            showDebugMenu = viewModel.storage.prefs.getBoolean("debug_menu_visible", false) || viewModel.buildInfo.variant != BuildVariant.RELEASE,
                            appVersion = appVersion
                        )
                    }
                }
            }
            else -> {
                // The value must be a non-null Boolean, or the cast throws.
                if (!(value as Boolean)) {
                    viewModel.resetSession()
                } else {
                    // loadUser runs in a new coroutine, so emit returns without waiting for it.
                    viewModel.viewModelScope.launch { viewModel.loadUser() }
                }
            }
        }
    }
}
