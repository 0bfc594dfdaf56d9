package unnamed

/**
 * The deactivate account screen's progress, sent on AccountSettingsViewModel.navigationEvents and shown by
 * DeactivateAccountObserver: Loading while the deactivateMe call runs, then Success (leave for the profile
 * screen, the new one when toProfile) or Error (a toast of message, a string resource).
 */
sealed class DeactivateAccountState {
    object Loading : DeactivateAccountState()

    data class Success(val toProfile: Boolean) : DeactivateAccountState()

    data class Error(val message: Int) : DeactivateAccountState()
}
