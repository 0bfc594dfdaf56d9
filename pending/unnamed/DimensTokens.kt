package unnamed

/**
 * Each instance builds its own icon sizing and spacing dimensions.
 */
class DimensTokens {
    val iconSizing = IconSizingDimens()
    val spacing = SpacingDimens()
}
