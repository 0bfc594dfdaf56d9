package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable

/** Default values used for [Panel] */
object PanelDefaults {
    /**
     * The default layout style of the panel.
     */
    val DefaultLayout: DefaultLayoutStyle = LayoutStyles.Default

    /**
     * The small default size of the panel.
     */
    val SmallSize = 80f

    /**
     * The medium default size of the panel.
     */
    val MediumSize = SmallSize

    /**
     * The default spacing in the panel.
     */
    val DefaultSpacing = SpacingTokens.Default

    /**
     * A panel whose content is themed with [color].
     */
    @Composable
    fun Panel(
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
    fun PanelWithContent(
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
}
