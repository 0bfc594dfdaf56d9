package unnamed

/**
 * Compose's [androidx.compose.ui.graphics.Shape] under the name the lowered code gives it: its one
 * member makes an outline from a size, a layout direction and a density (DrawingPainterFactory's
 * createOutline, the border's outline in EventHandlerLambda kind 22), and the Material buttons
 * (UiHelpers2.ClickableLabel/ClickableText) put a RoundedCornerShape in it as their default shape.
 */
typealias LayoutStyle = androidx.compose.ui.graphics.Shape
