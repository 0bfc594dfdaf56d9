package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box

// PanelDefaults' panel members moved out of the object unchanged (as extensions on it): they need names no
// file holds yet (DefaultLayoutStyle, LayoutStyles, SpacingTokens, OverscrollController, LocalColorScheme,
// PanelScope, BubbleDefaults, PanelDrawLambda, PanelLayoutLambda), so the object (the panel's card look
// that BookingUiUtils.SectionDivider reads) can enter the build without them.
/**
 * The default layout style of the panel.
 */
val PanelDefaults.DefaultLayout: DefaultLayoutStyle get() = LayoutStyles.Default

/**
 * The default spacing in the panel.
 */
val PanelDefaults.DefaultSpacing get() = SpacingTokens.Default

/**
 * A panel whose content is themed with [color].
 */
@Composable
fun PanelDefaults.Panel(
    overscrollController: OverscrollController,
    style: Boolean,
    modifier: Modifier,
    contentStyle: Long = LocalColorScheme.current.primaryColor,
    color: Long = LocalColorScheme.current.surfaceColor,
    startIndentation: Float = MediumSize,
) {
    // contentStyle becomes the box's background color here, while color goes to the inner
    // themed content; startIndentation defaults to MediumSize, which equals SmallSize at 80f.
    PanelWithContent(overscrollController, style, modifier, startIndentation, color = contentStyle) {
        ThemedContentLambda(style, color, overscrollController)
    }
}

/**
 * A panel with specified [content] placed in a box aligned to the center.
 */
@Composable
fun PanelDefaults.PanelWithContent(
    overscrollController: OverscrollController,
    style: Boolean,
    modifier: Modifier,
    startPadding: Float,
    layout: LayoutStyle = DefaultLayout,
    color: Long,
    contentStyle: Float = DefaultSpacing,
    content: @Composable PanelScope.() -> Unit
) {
    // The box is never narrower than BubbleDefaults.minWidth and centers its content.
    Box(
        modifier = modifier
            .widthIn(min = BubbleDefaults.minWidth)
            .drawContent(remember { PanelDrawLambda(5) })
            // Layout block is recreated whenever one of its captured values changes
            .layout(remember(style, overscrollController, startPadding, contentStyle, layout) {
                // color and content are not keys of this remember, so changing only them keeps
                // the existing layout block.
                PanelLayoutLambda(overscrollController, style, startPadding, contentStyle, layout)
            })
            .background(color, layout),
        contentAlignment = Alignment.Center,
        content = content
    )
}
