package unnamed

/**
 * The personal-info screen's state while its profile loads: set when the screen is shown to a
 * logged-in user; PersonalInfoViewModel.onError turns only this state into the error state.
 */
object PersonalInfoLoadingState
