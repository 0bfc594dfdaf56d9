package unnamed

/** The call-us / message-support sheet's state; CallUsViewModel starts in [Initial]. */
sealed class CallUsUiState {
    /** Nothing loaded yet. */
    object Initial : CallUsUiState()
}
