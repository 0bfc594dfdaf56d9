/*
 * Bundles three no-argument handlers: on resume, turn-on-notifications click and skip click.
 */
package unnamed

internal data class PushNotificationsPrePromptCallbacks(
    val onResume: () -> Unit,
    val onTurnOnNotificationClicked: () -> Unit,
    val onSkipClicked: () -> Unit
)
