package unnamed

/**
 * One duration filter value: { value inputKey { from to } }, both required; the key's bounds are
 * an InputKeyRange (printed as InputKey1).
 */
data class DurationInfo(
    val value: String,
    val inputKey: InputKeyRange,
)
