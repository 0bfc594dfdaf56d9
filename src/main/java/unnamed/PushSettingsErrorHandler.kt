/*
 * Logs a failure under a fixed tag, then asks the view model to reload its settings.
 */
package unnamed

class PushSettingsErrorHandler(
  private val viewModel: SetPushNotificationsViewModel2,
) {
  suspend fun handle(error: Throwable) {
    logThrowableError("OldSetPushNotificationsViewModel", error)
    viewModel.loadSettings()
  }
}
