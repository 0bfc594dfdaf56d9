/*
 * Renders the consent settings screen, where the user switches cookie groups, changes tabs, and
 * then accepts all, rejects all or saves their choices. Each screen callback maps to one view
 * model call, state comes in through collectAsState, and the view model's events go with the nav
 * controller to the effects composable. The system back press runs the same handler as the
 * screen's back button.
 */
package com.velvizo.android.onetrust.ui.screen.privacyconsentsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BackButtonDisabler
import unnamed.BaseComposeFragment
import unnamed.PrivacyConsentSettingsFragmentBase
import unnamed.PrivacyConsentSettingsScreenCallbacks as PrivacyConsentSettingsCallbacks
import unnamed.PrivacyConsentSettingsEffects
import unnamed.PrivacyConsentSettingsScreen
import unnamed.PrivacyConsentSettingsViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint
class PrivacyConsentSettingsFragment : PrivacyConsentSettingsFragmentBase() {

    val viewModel: PrivacyConsentSettingsViewModel by viewModels()

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState()
        // Inside onSwitchToggle, the parameter named state shadows the collected state holder, so
        // there it means the toggle value. Cancel goes to onActionCancelled, which is separate
        // from the back action.
        PrivacyConsentSettingsScreen(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            state = state.value,
            callbacks = PrivacyConsentSettingsCallbacks(
                onBackButtonClicked = { viewModel.onBackButtonClicked() },
                onTabChange = { id -> viewModel.onTabClicked(id) },
                onAcceptAllButtonClicked = { viewModel.acceptAll() },
                onRejectAllButtonClicked = { viewModel.rejectAll() },
                onSaveMyChoicesButtonClicked = { viewModel.saveMyPreferences() },
                onSwitchToggle = { id, state ->
                    viewModel.toggleCookieGroupState(
                        cookieId = id,
                        isActive = state
                    )
                },
                onDeviceStorageTextClicked = { viewModel.onDeviceStorageTextClicked() },
                onCancelButtonClicked = { viewModel.onActionCancelled() }
            )
        )
        // The system back press is routed to the screen's own back action.
        val onBack = remember(this) { { viewModel.onBackButtonClicked() } }
        // The lambda is keyed on this fragment, so recompositions reuse one lambda for the
        // handler.
        BackButtonDisabler(onBack = onBack)
        PrivacyConsentSettingsEffects(findNavController(), viewModel.events)
    }
}
