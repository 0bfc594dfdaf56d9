package unnamed

/**
 * Each instance builds its own icon sizing and spacing dimensions.
 */
class DimensTokens {
    @JvmField val iconSizing = IconSizingDimens()
    @JvmField val spacing = SpacingDimens()
    @JvmField val radii = RadiusDimens()

    // Other names of the same parts
    @JvmField val space = spacing
    @JvmField val iconSizes = iconSizing
    @JvmField val sizes = iconSizing
    @JvmField val scale = spacing
    @JvmField val values = spacing

    /** The spacing steps as [androidx.compose.ui.unit.Dp], as Compose source reads them (`ThemeLocals.metrics.current.dimens.spacingMedium`). */
    val dimens: SpacingDp get() = SpacingDp(spacing)

    /** Reads the provided theme: `AppTheme.colors`, `AppTheme.spacing(composer)` ... */
    companion object : ThemeAccessors()
}
