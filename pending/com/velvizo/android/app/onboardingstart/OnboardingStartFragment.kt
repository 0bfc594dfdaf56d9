package com.velvizo.android.app.onboardingstart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.DeepLinkUri
import unnamed.FragmentProvider
import unnamed.FragmentViewModelFactoryLambda2
import unnamed.LandingViewModel2
import unnamed.OnboardingNavigator
import unnamed.OnboardingStartFragmentBase
import unnamed.OnboardingStartViewData
import androidx.lifecycle.ViewModelLazy
import unnamed.ViewModelProviderLambda
import androidx.navigation.fragment.findNavController
import unnamed.showOnboardingStart
import unnamed.withContentPadding
import unnamed.withSizeD

/**
 * Each callback given to the composable forwards unchanged to LandingViewModel2.
 */
internal class OnboardingStartFragment : OnboardingStartFragmentBase() {
  lateinit var navigator: OnboardingNavigator

  @Composable
  override fun Content() {
    // The NavController comes from this fragment, so navigation from the start screen acts on the
    // graph hosting it.
    showOnboardingStart(
        state = viewData,
        navController = findNavController(),
        modifier = Modifier.withSizeD().withContentPadding(),
    )
  }

  /**
   * LazyThreadSafetyMode.NONE skips locking; the owner is resolved once, when viewModel is first
   * used.
   */
  private val viewModel: LandingViewModel2 by run {
    val owner = lazy(LazyThreadSafetyMode.NONE, FragmentProvider(FragmentProvider(this, 10), 11))
    ViewModelLazy(
        LandingViewModel2::class,
        ViewModelProviderLambda(owner, 2),
        FragmentViewModelFactoryLambda2(17, this, owner),
        ViewModelProviderLambda(owner, 3))
  }

  /**
   * This is a composable getter, not a stored value: each read builds a new
   * OnboardingStartViewData and reads isLoading and events from the view model at that time.
   */
  private val viewData: OnboardingStartViewData
    @Composable
    get() =
        OnboardingStartViewData(
            onOnboardingOpened = ::onOnboardingOpenedAction,
            onHaveBookingClick = ::onOnboardingOpenedAction,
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

  private fun onOnboardingOpenedClickLinkAction(deepLinkUri: DeepLinkUri) {
    viewModel.onOnboardingOpenedClickLinkAction(deepLinkUri)
  }

  private fun onNavigateToPrePromptPushNotificationScreenAction(deepLinkUri: DeepLinkUri?) {
    viewModel.onNavigateToPrePromptPushNotificationScreenAction(deepLinkUri)
  }

  private fun onNavigateToBookingsAction(deepLinkUri: DeepLinkUri?) {
    viewModel.onNavigateToBookingsAction(deepLinkUri)
  }

  private fun onExitOnboarding() {
    viewModel.onExitOnboarding()
  }

  private fun onNavigateToWhatsNew() {
    viewModel.onNavigateToWhatsNew()
  }

  private fun onFragmentResumed() {
    viewModel.onFragmentResumed()
  }

  private fun onFragmentStarted() {
    viewModel.onFragmentStarted()
  }
}
