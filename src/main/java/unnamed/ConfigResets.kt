package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The debug config screen's resets (ConfigActionHandler, over LoginViewModel3, the screen's view model) under the
// names their coroutine (runOnboardingAction) reads: the onboarding reset signs out, sets the tracking choice back to
// undefined (CONSENT_KEY in the app's local storage), marks onboarding as not completed and clears the push prompt's
// state; every reset then tells the screen (FirstOnboardingEvent: done; SecondOnboardingEvent: the app starts again).

/** A reset is done. */
object FirstOnboardingEvent

/** The onboarding reset is done: the app starts again from its launcher. */
object SecondOnboardingEvent

/** The coroutine of ConfigActionHandler's reset [kind] (runOnboardingAction). */
class OnboardingCompletionCoroutine(private val viewModel: LoginViewModel3, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runOnboardingAction(kind)
}

val LoginViewModel3.authManager: LoginUseCase get() = loginUseCase

val LoginViewModel3.pushNotificationManager: OnboardingResetStore get() = OnboardingResetStore(storageFacade, OnboardingPreferences(context))

/** Where the onboarding reset writes: the tracking choice and flags in the local storage, the onboarding's completion. */
class OnboardingResetStore(private val storage: StorageFacade, private val onboarding: OnboardingPreferences) {
    fun putString(key: String, value: String?) = storage.putString(key, value)

    /** The completed onboarding version (0: not completed, so onboarding shows again). */
    fun putInt(completedVersion: Int) = onboarding.setCompletedVersion(completedVersion)

    fun putBoolean(key: String, value: Boolean) = storage.setFlag(key, value)
}

/** The push notification settings' repository (the push prompt's state) as the onboarding reset clears it. */
val ApplicationAdapter.preferencesSource: Any? get() = delegate

typealias PreferencesDataSource = PushNotificationsRepository

val PushNotificationsRepository.store: PushPromptPreferences get() = promptStateProvider

val PushPromptPreferences.sharedPreferences: SharedPreferences get() = preferences
