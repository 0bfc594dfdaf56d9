package unnamed

/**
 * Both fields have defaults, so OverscrollConfiguration() alone is a complete configuration.
 */
public data class OverscrollConfiguration(
    val glowColor: Color = Color(0xFF666666),
    val drawPadding: PaddingValues = PaddingValues()
)
