package unnamed

/**
 * Runs one of the coroutine actions of [LoginViewModel3].
 * Action 1 signs out, resets the stored consent and onboarding state, clears the stored preferences
 * and then emits [SecondOnboardingEvent]; every other action only emits [FirstOnboardingEvent].
 */
suspend fun LoginViewModel3.runOnboardingAction(case: Int) {
    if (case != 0) {
        if (case != 1) {
            events.emit(FirstOnboardingEvent)
        } else {
            authManager.logout(true)
            pushNotificationManager.putString("CONSENT_KEY", "UNDEFINED")
            pushNotificationManager.putInt(0)
            pushNotificationManager.putBoolean("bookers_onboarding_complete", false)
            (pushNotificationSettingsUseCase.preferencesSource as PreferencesDataSource).store.sharedPreferences.edit().clear().apply()
            // apply() writes to disk asynchronously, but the in-memory preferences are already
            // cleared when this event is emitted.
            events.emit(SecondOnboardingEvent)
        }
    } else {
        events.emit(FirstOnboardingEvent)
    }
}
