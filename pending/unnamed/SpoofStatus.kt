package unnamed

/**
 * Outcome of the last spoofed version number check on the debug panel's spoof-version screen:
 * NONE while nothing is to be reported, SUCCESS or ERROR once a check has run (the screen shows a
 * toast for these and then sets the status back to NONE).
 */
enum class SpoofStatus {
    NONE,
    SUCCESS,
    ERROR,
}
