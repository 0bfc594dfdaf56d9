/*
 * Renders the cookie group screen from the view model's state, sends switch toggles and tab
 * changes to the view model, and hands the view model's events, with the nav controller, to the
 * effects composable.
 */
package com.velvizo.android.onetrust.ui.screen.privacyconsentgroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseComposeFragment
import unnamed.PrivacyConsentGroupFragmentBase
import unnamed.PrivacyConsentGroupScreenCallbacks as PrivacyConsentGroupCallbacks
import unnamed.PrivacyConsentGroupEffects
import unnamed.PrivacyConsentGroupScreen
import unnamed.PrivacyConsentGroupViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint
internal class PrivacyConsentGroupFragment : PrivacyConsentGroupFragmentBase() {

    /**
     * It is not private, so it is visible outside the class, but viewModels() still creates it
     * lazily and scopes it to this fragment.
     */
    val viewModel: PrivacyConsentGroupViewModel by viewModels()

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState()
        // Each switch reports its id and new active flag, which are passed unchanged to
        // toggleCookieGroupState.
        PrivacyConsentGroupScreen(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            state = state.value,
            callbacks = PrivacyConsentGroupCallbacks(
                onSwitchToggle = { id, active -> viewModel.toggleCookieGroupState(id, active) },
                onTabChange = { id -> viewModel.onTabClicked(id) }
            )
        )
        PrivacyConsentGroupEffects(findNavController(), viewModel.events)
    }
}
