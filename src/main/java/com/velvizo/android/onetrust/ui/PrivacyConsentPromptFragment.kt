/*
 * Shows the consent prompt in Compose, feeding the screen the view model's UI state and turning
 * each button or link tap into one view model call. State flows from uiState into the screen, user
 * actions flow back through the callbacks object, and one-off events from the view model go, with
 * this fragment's nav controller, to the effects composable. The system back press is given an
 * empty action.
 */
package com.velvizo.android.onetrust.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BackButtonDisabler
import unnamed.BaseComposeFragment
import unnamed.PrivacyConsentPromptEffects
import unnamed.PrivacyConsentPromptFragmentBase
import unnamed.PrivacyConsentPromptScreen
import unnamed.PrivacyConsentPromptScreenCallbacks
import unnamed.PrivacyConsentPromptViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Hilt requires the activity that hosts this fragment to be an entry point as well.
 */
@AndroidEntryPoint
class PrivacyConsentPromptFragment : PrivacyConsentPromptFragmentBase() {

    private val viewModel: PrivacyConsentPromptViewModel by viewModels()

    @Composable
    override fun Content() {
        // Each new uiState value recomposes Content, so the screen draws the latest state.
        val state = viewModel.uiState.collectAsState()
        PrivacyConsentPromptScreen(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            state = state.value,
            callbacks = PrivacyConsentPromptScreenCallbacks(
                onContinueToConsentClick = {
                    viewModel.onContinueToConsent()
                },
                onContinueWithAcceptanceClick = {
                    viewModel.onAcceptAll()
                },
                onRejectAllClick = {
                    viewModel.onRejectAll()
                },
                onManagePreferencesClick = {
                    viewModel.onManagePreferences()
                },
                onCloseClick = {
                    viewModel.onClose()
                },
                onUrlClick = {
                    viewModel.onUrlClicked(it)
                }
            )
        )
        // An empty back action keeps the system back press from leaving the prompt.
        val onBack = remember { {} }
        // remember keeps one lambda instance across recompositions, so BackButtonDisabler gets a
        // stable onBack.
        BackButtonDisabler(onBack = onBack)
        PrivacyConsentPromptEffects(findNavController(), viewModel.events)
    }
}
