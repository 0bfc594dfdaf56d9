/*
 * Shows the email notifications screen in Compose by rendering the view model's UI state. It
 * forwards consent changes, submit and privacy taps to the view model, and back presses to the nav
 * controller. Each time the fragment starts it launches the view model's start work, and each time
 * it resumes it records a ProfilePrivacy screen view.
 */
package com.velvizo.android.consent.ui.emailnotifications

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreenType
import unnamed.BaseFragment
import unnamed.EmailNotificationsFragmentBase
import unnamed.EmailNotificationsScreen
import unnamed.EmailNotificationsViewModel
import unnamed.applyScreenModifiers

class EmailNotificationsFragment : EmailNotificationsFragmentBase() {

    val viewModel: EmailNotificationsViewModel by viewModels()

    @Composable
    override fun Content() {
        val navController = findNavController()
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
        val viewState by viewModel.uiState.collectAsStateWithLifecycle()

        EmailNotificationsScreen(
            state = viewState,
            onBackPressed = remember(this, navController) { { navController.popBackStack() } },
            onEmailAccept = remember(this) { { viewModel.onMarketingConsentChanged(it) } },
            onSubmit = remember(this) { { viewModel.onSubmit() } },
            onNavigateToPrivacy = remember(this) { { viewModel.onPrivacyClicked() } },
            modifier = Modifier
                .fillMaxSize()
                .applyScreenModifiers(),
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackingUseCase.trackScreen(AnalyticsScreenType.ProfilePrivacy)
    }

    override fun onStart() {
        super.onStart()

        // The work runs in the view model's scope, so it is not cancelled when the fragment stops.
        viewModel.viewModelScope.launch {
            viewModel.onStart()
        }
    }
}
