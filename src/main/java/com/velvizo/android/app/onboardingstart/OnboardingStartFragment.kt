/*
 * Draws the onboarding start screen in Compose from view data that bundles the view model's
 * loading state and events with callbacks. Callbacks that leave this screen first notify the view
 * model, then hand the fragment to the navigator, which starts the next screen.
 */
package com.velvizo.android.app.onboardingstart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.DeepLinkUri
import unnamed.LandingViewModel2
import unnamed.OnboardingNavigator
import unnamed.OnboardingStartFragmentBase
import unnamed.OnboardingStartViewData
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.showOnboardingStart
import androidx.compose.foundation.layout.safeContentPadding as withContentPadding
import unnamed.withSizeD

/**
 * Each callback given to the composable forwards unchanged to LandingViewModel2; the ones that
 * leave onboarding then start the next activity through the navigator.
 */
class OnboardingStartFragment : OnboardingStartFragmentBase() {
  /**
   * Must be set before any leaving callback fires, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var navigator: OnboardingNavigator

  @Composable
  override fun Content() {
    // Size is applied before the safe-content padding, so the padding insets content inside that
    // size.
    showOnboardingStart(
        state = viewData,
        navController = findNavController(),
        modifier = Modifier.withSizeD().withContentPadding(),
    )
  }

  /** Scoped to this fragment, made by its Hilt view-model factory when first used. */
  val viewModel: LandingViewModel2 by viewModels()

  /**
   * A composable getter, so each recomposition that reads it builds a new view data instance and
   * reads isLoading and events again.
   */
  private val viewData: OnboardingStartViewData
    @Composable
    get() =
        OnboardingStartViewData(
            onGetStartedClick = ::onOnboardingOpenedAction,
            onHaveBookingClick = ::onHaveBookingAction,
            onLinkClicked = ::onOnboardingOpenedClickLinkAction,
            onNavigateToBookings = ::onNavigateToBookingsAction,
            onNavigateToPrePromptPushNotifications =
                ::onNavigateToPrePromptPushNotificationScreenAction,
            onNavigateToMain = ::onExitOnboarding,
            onNavigateToWhatsNew = ::onNavigateToWhatsNew,
            onResume = ::onFragmentResumed,
            onStart = ::onFragmentStarted,
            isLoadingState = viewModel.isLoading,
            viewEvent = viewModel.events)

  private fun onOnboardingOpenedAction() {
    viewModel.onOnboardingOpenedAction()
  }

  private fun onHaveBookingAction() {
    viewModel.onHaveBookingClick()
  }

  private fun onOnboardingOpenedClickLinkAction(deepLinkUri: DeepLinkUri) {
    viewModel.onOnboardingOpenedClickLinkAction(deepLinkUri)
  }

  private fun onNavigateToPrePromptPushNotificationScreenAction(deepLinkUri: DeepLinkUri?) {
    // The link may be null and is passed to the navigator as received.
    viewModel.onNavigateToPrePromptPushNotificationScreenAction(deepLinkUri)
    navigator.openPushPrePrompt(this, deepLinkUri)
  }

  private fun onNavigateToBookingsAction(deepLinkUri: DeepLinkUri?) {
    viewModel.onNavigateToBookingsAction(deepLinkUri)
    // Same navigator call as onExitOnboarding, but carrying the link.
    navigator.launchActivityAndFinish(this, deepLinkUri)
  }

  private fun onExitOnboarding() {
    viewModel.onExitOnboarding()
    navigator.launchActivityAndFinish(this)
  }

  private fun onNavigateToWhatsNew() {
    viewModel.onNavigateToWhatsNew()
    navigator.openWhatsNew(this)
  }

  private fun onFragmentResumed() {
    // Driven by the composable's onResume callback, not by a Fragment.onResume override here.
    viewModel.onFragmentResumed()
  }

  private fun onFragmentStarted() {
    viewModel.onFragmentStarted()
  }
}
