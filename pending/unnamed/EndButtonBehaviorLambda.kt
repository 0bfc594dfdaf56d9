/*
 * Suspends on selectedContact with the key end_button_behavior and returns its result.
 */
package unnamed

internal suspend fun SettingsRepository.endButtonBehavior() = selectedContact("end_button_behavior")
