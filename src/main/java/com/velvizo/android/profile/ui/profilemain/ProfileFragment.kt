/*
 * Hosts the Compose version of the profile screen. It collects the view model's state with
 * lifecycle awareness and renders it through ProfileScreenContent. Every UI callback maps to a
 * view model method that takes no arguments. Navigation is not done here: the view model emits
 * navigation events, and NavigationEventsEffect applies them to this fragment's NavController.
 */
package com.velvizo.android.profile.ui.profilemain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.BaseComposeFragment
import unnamed.NavigationEventsEffect
import unnamed.ProfileCallbacks
import unnamed.ProfileScreenContent
import unnamed.ExceptionHandler as ProfileViewModel
import unnamed.applyInsetsPadding
import unnamed.applyScreenDefaults
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.layout.fillMaxSize

class ProfileFragment : unnamed.ViewModelOnlyFragmentBase() {

    val viewModel: ProfileViewModel by viewModels()

    @Composable
    override fun Content() {
        // The state is collected only while the lifecycle is at least STARTED, and each new value
        // recomposes the screen.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The navigation event stream and the NavController are handed to an effect, so navigation
        // runs from the composition rather than from the callbacks.
        NavigationEventsEffect(viewModel.navigationEvents, findNavController())

        // The modifier fills the screen first, then applies insets padding and screen defaults.
        // Modifier order matters, so the padding sits inside the full-size area.
        ProfileScreenContent(
            state,
            ProfileCallbacks(
                onPersonalInfoClick = { viewModel.onPersonalInfoClicked() },
                onAccountInfoClick = { viewModel.onAccountInfoClicked() },
                onPaymentMethodsClick = { viewModel.onPaymentMethodsClicked() },
                onCreditsSummaryClick = { viewModel.onCreditsSummaryClicked() },
                onLogInClick = { viewModel.onLogInClicked() },
                onSprigClick = { viewModel.onSprigClicked() },
                onCurrencyChanged = { viewModel.onCurrencyChanged() },
                onAuthTapClick = { viewModel.onAuthTapClick() },
                onAboutClick = { viewModel.onAboutClicked() },
                onNotificationPreferencesClick = { viewModel.onNotificationPreferencesClicked() },
                onPushNotificationClick = { viewModel.onPushNotificationClick() },
                onHelpClick = { viewModel.onHelpClicked() },
                onWheelchairAccessibilityClick = { viewModel.onWheelchairAccessibilityClick() },
                onManagePrivacy = { viewModel.onManagePrivacyClicked() },
                onLogOutClick = { viewModel.onLogOutClicked() },
                onVersionIdClick = { viewModel.onVersionIdClicked() },
                onVersionIdLongClick = { viewModel.onVersionIdLongClicked() },
                onDebugMenuClick = { viewModel.onDebugMenuClick() }
            ),
            Modifier.fillMaxSize(1.0F).applyInsetsPadding().applyScreenDefaults()
        )
    }
}
