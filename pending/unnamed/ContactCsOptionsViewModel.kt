package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The contact-support options screen's view model (FeatureViewModelProvider id 90): the login,
 * onboarding, bookings and push notification settings use cases, the web URL provider and the
 * link resolver it opens pages with; the screen's contact taps are tracked through [analyticsTracker].
 */
class ContactCsOptionsViewModel(
    val loginUseCase: LoginUseCase,
    val appContext: ShareDataProvider,
    val onboardingUseCase: OnboardingUseCase,
    val bookingsUseCase: ServiceHolder,
    val analyticsTracker: TrackingUseCase,
    val pushNotificationSettingsUseCase: ApplicationAdapter,
    val webUrlProvider: MultiRoleHolder,
    val dispatchers: DispatchersProvider,
    val assignmentsUseCase: DelegatingHelper,
    val linkResolver: TaggedHolder6,
    val state: SavedStateHandle,
) : BaseViewModel()
