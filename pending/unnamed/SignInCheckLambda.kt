/*
 * These two NotificationSettingsViewModel extensions each emit one value to settingsFlow. One
 * value reflects the SignInMethodsDeprecation toggle, and the other reflects whether push
 * notification settings are enabled.
 */
package unnamed

internal suspend fun NotificationSettingsViewModel.checkSignInMethods() {
    if (featuresUseCase.isEnabled(FeatureToggle.SignInMethodsDeprecation)) {
        settingsFlow.emit(SignInMethodsDeprecationEnabled)
    } else {
        settingsFlow.emit(SignInMethodsDeprecationDisabled)
    }
}

internal suspend fun NotificationSettingsViewModel.sendSignInState() {
    val state =
        if (pushNotificationSettingsUseCase.isEnabled()) {
            PushSettingsEnabled
        } else {
            PushSettingsDisabled
        }
    settingsFlow.emit(state)
}
