/*
 * Draws onto the canvas held in drawParams. Each draw method turns its geometry into canvas
 * coordinates, prepares a paint and passes both to the canvas. Solid colors get their paint from
 * applyPaint, brushes and images from brushPaint, and lines set up the stroke paint inline. One
 * fill paint and one stroke paint are created lazily and reused by every call, so settings from
 * one draw carry into the next. That is why each path rewrites every paint property it depends on,
 * writing only the values that differ.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

internal class CanvasDrawScope(private val drawParams: DrawParams) : DrawScope, ContentDrawScope {

    private val drawContext = CanvasDrawContext(this)
    override val drawContextRef: DrawContext
        get() = drawContext
    /**
     * Density, font scale and layout direction are read from drawParams on every access rather
     * than copied, so they reflect drawParams at draw time.
     */
    override val density: Float
        get() = drawParams.density.density
    override val fontScale: Float
        get() = drawParams.density.fontScale
    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection
    /**
     * Cached paints for the Fill and Stroke styles. Each is null until the first draw that needs
     * it, then reused by every later draw of that style, including both drawLine overloads.
     */
    private var fillPaint: Paint? = null
    private var strokePaint: Paint? = null
    /**
     * Scope-wide opacity multiplied into every per-call alpha. It starts at 1, no method here
     * assigns it, and newly created paints copy it.
     */
    private var alpha = 1.0f

    /**
     * Prepares the cached paint for a solid-color draw by folding the per-call alpha and scope
     * alpha into the color's own alpha. For example, color alpha 0.5 with alpha 0.4 and scope
     * alpha 1 gives 0.5 × 0.4 = 0.2. Every caller passes this as scope.
     */
    private fun applyPaint(
        scope: CanvasDrawScope,
        color: Color,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ): Paint {
        val paint = scope.paintForStyle(style)
        val targetAlpha = alpha * scope.alpha
        // When the combined alpha is exactly 1 the copy is skipped and the color is used
        // unchanged.
        val targetColor: Color = if (targetAlpha != 1.0f) {
            color.copy(alpha = color.alpha * targetAlpha)
        } else {
            color
        }
        if (paint.color != targetColor) {
            paint.color = targetColor
        }
        // A shader left on the shared paint by an earlier brush draw would override the color, so
        // it is cleared here.
        if (paint.shader != null) {
            paint.shader = null
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (paint.blendMode != blendMode) {
            paint.blendMode = blendMode
        }
        // Solid-color draws always use low filter quality, which undoes any other quality an image
        // draw left on the fill paint.
        if (paint.filterQuality != FilterQuality.Low) {
            paint.filterQuality = FilterQuality.Low
        }
        return paint
    }

    /**
     * Per-call alpha is fixed at 1 and there is no color filter, so only the scope alpha lowers
     * opacity.
     */
    override fun drawCircle(
        color: Color,
        radius: Float,
        center: Offset,
        style: DrawStyle,
        blendMode: BlendMode
    ) {
        drawParams.canvas.drawCircle(
            center,
            radius,
            applyPaint(this, color, style, 1.0f, null, blendMode)
        )
    }

    /**
     * The bounds span size from topLeft: topLeft (10, 20) with size 30×40 gives left 10, top 20,
     * right 40, bottom 60. With useCenter false only the arc is drawn, with no wedge back to the
     * center.
     */
    override fun drawArc(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: Stroke
    ) {
        drawParams.canvas.drawArc(
            left = topLeft.x,
            top = topLeft.y,
            right = topLeft.x + size.width,
            bottom = topLeft.y + size.height,
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            paint = applyPaint(this, color, style, alpha, null, BlendMode.SrcOver)
        )
    }

    /**
     * The brush is sized to the scope's size, not to this rectangle, because brushPaint passes the
     * scope size to applyTo.
     */
    override fun drawRect(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle
    ) {
        drawParams.canvas.drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            brushPaint(brush, style, alpha, null, BlendMode.SrcOver, FilterQuality.Low)
        )
    }

    /**
     * Always uses the Fill paint; colorFilter and blendMode pass straight through to it.
     */
    override fun drawRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        drawParams.canvas.drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            applyPaint(this, color, Fill, alpha, colorFilter, blendMode)
        )
    }

    /**
     * Corner radii become the x and y radii of the canvas call. Per-call alpha is fixed at 1 and
     * blend mode at SrcOver.
     */
    override fun drawRoundRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        style: DrawStyle
    ) {
        drawParams.canvas.drawRoundRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            cornerRadius.x,
            cornerRadius.y,
            applyPaint(this, color, style, 1.0f, null, BlendMode.SrcOver)
        )
    }

    override fun drawRoundRect(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        alpha: Float,
        style: DrawStyle
    ) {
        drawParams.canvas.drawRoundRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            cornerRadius.x,
            cornerRadius.y,
            brushPaint(brush, style, alpha, null, BlendMode.SrcOver, FilterQuality.Low)
        )
    }

    /**
     * Copies the source region of image that starts at topLeft and has the given size, and scales
     * it into dstSize at the canvas origin. So topLeft picks the source region; it does not place
     * the image. A null brush makes brushPaint clear shader and color, leaving the opacity on the
     * paint alpha alone.
     */
    override fun drawImage(
        image: ImageBitmap,
        topLeft: IntOffset,
        size: IntSize,
        dstSize: IntSize,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: FilterQuality
    ) {
        drawParams.canvas.drawImageRect(
            image = image,
            srcOffset = topLeft,
            srcSize = size,
            dstOffset = IntOffset.Zero,
            dstSize = dstSize,
            paint = brushPaint(null, Fill, alpha, colorFilter, BlendMode.SrcOver, filterQuality)
        )
    }

    /**
     * Draws the whole image with its top-left corner at the origin, full per-call alpha and low
     * filter quality.
     */
    override fun drawImage(
        image: ImageBitmap,
        colorFilter: ColorFilter?
    ) {
        drawParams.canvas.drawImage(
            image = image,
            topLeftOffset = Offset.Zero,
            paint = brushPaint(null, Fill, 1.0f, colorFilter, BlendMode.SrcOver, FilterQuality.Low)
        )
    }

    override fun drawPath(
        path: Path,
        color: Color,
        alpha: Float,
        style: DrawStyle
    ) {
        drawParams.canvas.drawPath(path, applyPaint(this, color, style, alpha, null, BlendMode.SrcOver))
    }

    override fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle, blendMode: BlendMode) {
        drawParams.canvas.drawPath(
            path,
            brushPaint(brush, style, alpha, null, blendMode, FilterQuality.Low)
        )
    }

    /**
     * Prepares the cached paint for a brush or image draw. With a brush, the brush writes its own
     * settings and the combined alpha into the paint, sized to the scope. Without one, shader and
     * color are cleared and the combined alpha is set directly; for example, alpha 0.5 × scope
     * alpha 1 gives 0.5.
     */
    private fun brushPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
        filterQuality: FilterQuality
    ): Paint {
        val p = paintForStyle(style)
        if (brush != null) {
            brush.applyTo(size, alpha * this.alpha, p)
        } else {
            if (p.shader != null) {
                p.shader = null
            }
            if (p.color != Color.Unspecified) {
                p.color = Color.Unspecified
            }
            p.alpha = alpha * this.alpha
        }
        if (p.colorFilter != colorFilter) {
            p.colorFilter = colorFilter
        }
        if (p.blendMode != blendMode) {
            p.blendMode = blendMode
        }
        // Here the caller chooses the filter quality, while applyPaint always forces Low.
        if (p.filterQuality != filterQuality) {
            p.filterQuality = filterQuality
        }
        return p
    }

    /**
     * Returns the cached fill or stroke paint, creating it on first use with the current scope
     * alpha. The when has no else branch, so Fill and Stroke must cover every DrawStyle.
     */
    private fun paintForStyle(style: DrawStyle): Paint {
        return when (style) {
            Fill -> {
                fillPaint ?: Paint().apply {
                    this.style = PaintingStyle.Fill
                    // Stored before it is returned, so the next Fill draw reuses this instance.
                    fillPaint = this
                    this.alpha = this@CanvasDrawScope.alpha
                }
            }
            is Stroke -> {
                val stroke = strokePaint ?: Paint().apply {
                    this.style = PaintingStyle.Stroke
                    strokePaint = this
                    this.alpha = this@CanvasDrawScope.alpha
                }

                // Every Stroke property is copied to the shared paint, because the previous stroke
                // draw may have left a different width, cap, miter, join or path effect.
                if (stroke.strokeWidth != style.width) {
                    stroke.strokeWidth = style.width
                }
                if (stroke.strokeCap != style.cap) {
                    stroke.strokeCap = style.cap
                }
                if (stroke.strokeMiter != style.miter) {
                    stroke.strokeMiter = style.miter
                }
                if (stroke.strokeJoin != style.join) {
                    stroke.strokeJoin = style.join
                }
                if (stroke.pathEffect != style.pathEffect) {
                    stroke.pathEffect = style.pathEffect
                }
                stroke
            }
        }
    }

    /**
     * Uses the shared stroke paint without paintForStyle. The stroke is reset to fixed values:
     * miter 4, butt cap, miter join, no path effect, SrcOver, no color filter and low quality. An
     * earlier Stroke draw may have changed any of them. The combined alpha is applied through the
     * brush.
     */
    override fun drawLine(
        brush: LineBrush,
        start: Offset,
        end: Offset,
        strokeWidth: Float,
        alpha: Float
    ) {
        val stroke = strokePaint ?: Paint().apply {
            style = PaintingStyle.Stroke
            strokePaint = this
            this.alpha = this@CanvasDrawScope.alpha
        }

        brush.applyTo(size, alpha * this.alpha, stroke)
        stroke.apply {
            if (this.colorFilter != null) {
                this.colorFilter = null
            }
            if (blendMode != BlendMode.SrcOver) {
                blendMode = BlendMode.SrcOver
            }
            if (this.strokeWidth != strokeWidth) {
                this.strokeWidth = strokeWidth
            }
            if (strokeMiter != 4.0f) {
                strokeMiter = 4.0f
            }
            if (strokeCap != StrokeCap.Butt) {
                strokeCap = StrokeCap.Butt
            }
            if (strokeJoin != StrokeJoin.Miter) {
                strokeJoin = StrokeJoin.Miter
            }
            if (pathEffect != null) {
                pathEffect = null
            }
            if (filterQuality != FilterQuality.Low) {
                filterQuality = FilterQuality.Low
            }
        }
        drawParams.canvas.drawLine(start, end, stroke)
    }

    /**
     * Works like the brush overload, except the color carries only the scope alpha, the shader is
     * cleared so the color shows, and cap and blend mode come from the caller.
     */
    override fun drawLine(
        color: Color,
        start: Offset,
        end: Offset,
        strokeWidth: Float,
        cap: StrokeCap,
        blendMode: BlendMode
    ) {
        val stroke = strokePaint ?: Paint().apply {
            style = PaintingStyle.Stroke
            strokePaint = this
            this.alpha = this@CanvasDrawScope.alpha
        }

        // Scope alpha 0.5 with a color of alpha 0.8 gives a line alpha of 0.4; at scope alpha 1
        // the color is used unchanged.
        val targetColor = if (this.alpha != 1.0f) {
            color.copy(alpha = color.alpha * this.alpha)
        } else {
            color
        }
        stroke.apply {
            if (this.color != targetColor) {
                this.color = targetColor
            }
            if (shader != null) {
                shader = null
            }
            if (colorFilter != null) {
                colorFilter = null
            }
            if (this.blendMode != blendMode) {
                this.blendMode = blendMode
            }
            if (this.strokeWidth != strokeWidth) {
                this.strokeWidth = strokeWidth
            }
            if (strokeMiter != 4.0f) {
                strokeMiter = 4.0f
            }
            if (strokeCap != cap) {
                strokeCap = cap
            }
            if (strokeJoin != StrokeJoin.Miter) {
                strokeJoin = StrokeJoin.Miter
            }
            if (pathEffect != null) {
                pathEffect = null
            }
            if (filterQuality != FilterQuality.Low) {
                filterQuality = FilterQuality.Low
            }
        }
        drawParams.canvas.drawLine(start, end, stroke)
    }

    override fun release() {
    }
}
