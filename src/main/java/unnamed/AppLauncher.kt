package unnamed

import android.content.Context

/** Opens the app's first screen: the application context, the deep-link router (binding 1), the app start and onboarding use cases, the main activity class and the dispatchers it works with. */
class AppLauncher(
    val context: Context,
    val router: DeepLinkRouter,
    val appStartUseCase: AppStartUseCase,
    val onboardingUseCase: OnboardingUseCase,
    val mainActivityClass: Class<*>,
    val dispatchers: CoroutineDispatchers,
)
