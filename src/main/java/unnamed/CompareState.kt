package unnamed

/** A size of the compare view; SizeSwitchMap maps it to its switch cases. */
enum class CompareState {
    SMALL,
    MEDIUM,
    LARGE,
}
