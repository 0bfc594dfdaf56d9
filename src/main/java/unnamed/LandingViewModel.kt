package unnamed

import androidx.lifecycle.LiveData

/**
 * The login landing screen's view model (LandingFragment, LandingContent in ComposeScreens); the
 * onboarding landing is LandingViewModel2. It holds what the screen observes: the loading flag,
 * the screen state (LoadedState7 with the social login flags), and the login results and view
 * events the fragment handles once each.
 */
class LandingViewModel : BaseViewModel() {

    /** Set by the login actions; loading is the same holder as the screen observes it. */
    val mutableLoading = DefaultHolder(false)
    val loading: DefaultHolder<Boolean> = mutableLoading

    /** Written by the login flows (ToggleHandler); screenState is the same holder, read-only. */
    val counter = DefaultHolder<LandingScreenState>()
    val screenState: LiveData<LandingScreenState> = counter

    val loginResults = OneShotEventSource<LoginResult>()

    val viewEvents = OneShotEventSource<Any?>()
}
