package unnamed

import androidx.compose.ui.unit.Dp

/** The screen's size class ("VtrScreenSizeType"), from the smallest screen width; see [WishlistScreen]. */
enum class ScaleSize { COMPACT, MEDIUM, LARGE }

/** The top bars name the same size class so. */
typealias WindowWidthClass = ScaleSize

/**
 * Paddings that grow with the screen's size class ("VtrAdaptiveDimens"), provided through [iconsLocal].
 * Compose source reads the Dp properties; lowered code calls the functions, which return dp as floats.
 */
class AdaptiveDimens(
    private val horizontalDp: Float,
    private val verticalDp: Float,
    private val gapDp: Float,
    private val columnCount: Int,
) {
    val horizontalPadding: Dp get() = Dp(horizontalDp)
    val verticalPadding: Dp get() = Dp(verticalDp)

    fun horizontal(): Float = horizontalDp
    fun vertical(): Float = verticalDp
    fun horizontalPadding(): Float = horizontalDp
    fun verticalPadding(): Float = verticalDp
    fun topInset(): Float = verticalDp
    fun gap(): Float = gapDp
    fun horizontalMargin(): Float = horizontalDp

    /** The number of grid columns across the screen. */
    fun columns(): Int = columnCount
}

object CompactShapes {
    @JvmField val values = AdaptiveDimens(16f, 16f, 8f, 4)
}

object MediumShapes {
    @JvmField val values = AdaptiveDimens(24f, 20f, 12f, 8)
}

object LargeShapes {
    @JvmField val values = AdaptiveDimens(32f, 24f, 16f, 12)
}

typealias PaddingTokens = AdaptiveDimens
typealias ScreenPaddings = AdaptiveDimens
typealias SpacingValues = AdaptiveDimens
typealias GridSpacing = AdaptiveDimens
typealias Margins = AdaptiveDimens
typealias ScreenLayout = AdaptiveDimens
typealias WindowSpacing = AdaptiveDimens
typealias WindowSize = ScaleSize
