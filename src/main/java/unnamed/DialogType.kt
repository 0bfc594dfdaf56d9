package unnamed

/**
 * Which dates the date picker dialog allows: PAST up to now, FUTURE from now on.
 */
enum class DialogType {
    PAST,
    FUTURE,
}
