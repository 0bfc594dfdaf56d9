package unnamed

/** How full an indicator is drawn; FillLevelSwitchMap maps it to its switch cases. */
enum class FillLevel {
    FULL,
    HALF,
    EMPTY,
}
