/*
 * Renders the cookies screen from the view model's state and forwards back taps, group taps and
 * group switch toggles to the view model. State comes in through collectAsState, actions go out
 * through the callbacks object, and the view model's events go with the nav controller to the
 * effects composable. No BackButtonDisabler is set up here, unlike in the prompt and settings
 * fragments.
 */
package com.velvizo.android.onetrust.ui.screen.privacyconsentcookies

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseComposeFragment
import unnamed.PrivacyConsentCookiesFragmentBase
import unnamed.PrivacyConsentCookiesCallbacks
import unnamed.PrivacyConsentCookiesEffects
import unnamed.PrivacyConsentCookiesScreen
import unnamed.PrivacyConsentCookiesViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint
internal class PrivacyConsentCookiesFragment : PrivacyConsentCookiesFragmentBase() {

    private val viewModel: PrivacyConsentCookiesViewModel by viewModels()

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState()
        // A group tap passes the group itself, while a switch toggle passes only the group id and
        // its new state.
        PrivacyConsentCookiesScreen(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            state = state.value,
            callbacks = PrivacyConsentCookiesCallbacks(
                onBackButtonClicked = { viewModel.onBackButtonClicked() },
                onCookieGroupClicked = { group ->
                    viewModel.onCookieGroupClicked(group)
                },
                onCookieGroupSwitchToggle = { groupId, toggleState ->
                    viewModel.onCookieGroupToggled(groupId, toggleState)
                }
            )
        )
        PrivacyConsentCookiesEffects(findNavController(), viewModel.events)
    }
}
