package unnamed

/**
 * State of a personal-info update screen's save button: DISABLED turns the button off, LOADING
 * keeps it on and shows progress, ENABLED keeps it on.
 */
enum class SaveState {
    ENABLED,
    LOADING,
    DISABLED,
}
