/*
 * Hosts the onboarding pages in Compose, and both completing and skipping call completeOnboarding
 * on the onboarding view model. The view model's events are hooked up in onViewCreated and choose
 * the next step through the injected navigator: the main activity, what's new, or otherwise the
 * push pre-prompt. A location-settings flow is layered on top while the secondary view model's
 * active value is true. That flow uses the composition's coroutine scope along with a snackbar
 * controller, runner and state that are remembered across recompositions.
 */
package com.velvizo.android.onboarding.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ExclusiveRunner
import unnamed.HiltOnboardingFragmentBase
import unnamed.HandleLocationSettings
import unnamed.OnboardingCallbacks
import unnamed.OnboardingEvent
import unnamed.OnboardingNavigator
import unnamed.OnboardingPage
import unnamed.OnboardingScreen
import unnamed.OnboardingViewModel
import unnamed.SecondaryViewModel
import unnamed.ShowWhatsNew
import unnamed.SnackbarController
import unnamed.StartMainActivity
import unnamed.TertiaryViewModel
import unnamed.observeViewLifecycle
import unnamed.withScreenInsets as withInsets
import unnamed.screenDecoration as withScreenStyle

@AndroidEntryPoint
class OnboardingFragment : HiltOnboardingFragmentBase() {

    @Inject
    lateinit var navigator: OnboardingNavigator

    val onboardingViewModel: OnboardingViewModel by viewModels()
    private val secondaryViewModel: SecondaryViewModel by viewModels()
    private val tertiaryViewModel: TertiaryViewModel by viewModels()

    @Composable
    override fun Content(modifier: Modifier) {
        // This scope is tied to Content's composition, so its coroutines are cancelled when
        // Content leaves it.
        val coroutineScope = rememberCoroutineScope()
        val snackbarController = remember { SnackbarController(coroutineScope) }
        val snackbarRunner = remember { ExclusiveRunner() }
        // The snackbar state starts at SnackbarData.Loading.EMPTY and lives as long as the
        // composition.
        val snackbarState = remember { mutableStateOf(SnackbarData.Loading.EMPTY) }

        // The callbacks are remembered with the fragment as key, so recompositions hand
        // OnboardingScreen the same lambda instances.
        OnboardingScreen(
            onboardingViewModel = onboardingViewModel,
            callbacks = OnboardingCallbacks(
                onComplete = remember(this) { { complete() } },
                onSkip = remember(this) { { skip() } },
            ),
            pages = onboardingViewModel.pages,
            modifier = modifier.withInsets().withScreenStyle(),
        ) { page ->
            OnboardingPage(page = page, viewModel = onboardingViewModel)
        }

        // The location flow stays composed only while active is true. Dismissing it or tapping its
        // call to action is reported back to the secondary view model.
        if (secondaryViewModel.active.value) {
            HandleLocationSettings(
                navController = findNavController(),
                scope = coroutineScope,
                snackbarHostState = snackbarRunner,
                snackbarController = snackbarController,
                snackBarData = snackbarState,
                onComplete = remember(this) { { secondaryViewModel.dismiss() } },
                onCtaClick = remember(this) { { secondaryViewModel.confirm() } },
            )
        }
    }

    /** The questionnaire's last page is done. */
    private fun complete() {
        onboardingViewModel.completeOnboarding()
    }

    /** Skipping leaves the questionnaire as completing it does. */
    private fun skip() {
        onboardingViewModel.completeOnboarding()
    }

    /** Onboarding is over: the next screen opens in a new task and onboarding finishes. */
    private fun processViewEvent(event: OnboardingEvent) {
        // The else branch catches every other event, including any added later, and opens the push
        // pre-prompt with null.
        when (event) {
            StartMainActivity -> navigator.launchActivityAndFinish(this)
            ShowWhatsNew -> navigator.openWhatsNew(this)
            else -> navigator.openPushPrePrompt(this, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are connected after super.onViewCreated, once the view exists, and each one goes
        // to processViewEvent.
        onboardingViewModel.events.observeViewLifecycle(this, ::processViewEvent)
    }
}
