// Library copy of Compose UI text's AndroidTextPaint (color, brush, shadow, decoration and draw style set on the TextPaint); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

/**
 * TextPaint that remembers the Compose-side values last applied to it (decoration, color, shadow,
 * brush and size, draw style). Each setter compares the new value with the remembered one and
 * changes the underlying paint only when the two differ.
 */
class AndroidTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var internalPaint: PaintDelegate? = null
    @JvmField
    var textDecoration: TextDecorationValue? = null
    /**
     * Starts at 0, so on a fresh instance setColorInt(0) returns early without touching the paint.
     */
    @JvmField
    var colorInt: Int = 0
    @JvmField
    var shadow: ShadowValue? = null
    @JvmField
    var composeColor: ColorValue? = null
    @JvmField
    var brush: Brush? = null
    /**
     * Its value is the shader built for the current brush and size. It is cleared whenever a solid
     * color or a null brush replaces the shader.
     */
    @JvmField
    var shaderState: ShaderState? = null
    /**
     * The size the current shader was built for. setBrush compares it with the incoming size to
     * decide whether to rebuild.
     */
    @JvmField
    var sizeState: PackedSize? = null
    @JvmField
    var drawStyle: DrawStyle? = null

    /**
     * Creates the delegate on first use and then returns the cached one, so every setter below
     * shares a single delegate around this paint.
     */
    fun getInternalPaint(): ComposePaint {
        this.internalPaint?.let {
            return it
        }
        val paintDelegate = PaintDelegate(this as Paint)
        internalPaint = paintDelegate
        return paintDelegate
    }

    /**
     * Null is ignored and an unchanged style is skipped. EmptyState sets FILL directly on this
     * paint. A Stroke pushes its width, miter, join, cap and path effect through the delegate.
     */
    fun setDrawStyle(value: DrawStyle?) {
        if (value == null) {
            return
        }
        if (drawStyle != value) {
            drawStyle = value
            if (value == EmptyState) {
                style = Paint.Style.FILL
                return
            }
            if (value !is Stroke) {
                throw NoWhenBranchMatchedException()
            }
            (getInternalPaint() as PaintDelegate).setStyle(1)
            (getInternalPaint() as PaintDelegate).setStrokeWidth(value.width)
            (getInternalPaint() as PaintDelegate).setStrokeMiter(value.miter)
            (getInternalPaint() as PaintDelegate).setStrokeJoin(value.join)
            (getInternalPaint() as PaintDelegate).setStrokeCap(value.cap)
            (getInternalPaint() as PaintDelegate).setPathEffect(value.pathEffect)
        }
    }

    /**
     * Writes the color through the delegate before recording it, so the cached value only moves
     * once the paint has been updated.
     */
    fun setColorInt(colorInt: Int) {
        if (colorInt == this.colorInt) {
            return
        }
        (getInternalPaint() as PaintDelegate).setColorInt(colorInt)
        this.colorInt = colorInt
    }

    /**
     * A null brush clears the shader and all brush state. A solid brush becomes a plain color with
     * alpha folded in. A shader brush rebuilds its shader only if the brush or the size changed,
     * then installs it and applies alpha.
     */
    fun setBrush(value: Brush?, size: Long, alpha: Float) {
        if (value == null) {
            this.shaderState = null
            this.brush = null
            this.sizeState = null
            shader = null
            return
        }
        if (value is SolidColorBrush) {
            setComposeColor(ColorMath.withAlpha(alpha, value.value))
            return
        }
        if (value !is ShaderBrush2) {
            throw NoWhenBranchMatchedException()
        }
        val sameBrush = this.brush == value
        // The same brush at the same size rebuilds nothing and the shader in shaderState is
        // reused. A different brush, or a size that does not match, triggers a rebuild.
        if (!sameBrush || this.sizeState?.let { PackedSize.areEqual(it.value, size) } != true) {
            // 9205357640488583168L is the unspecified size
            if (size != 9205357640488583168L) {
                this.brush = value
                this.sizeState = PackedSize(size)
                shaderState = androidx.compose.runtime.d.e(
                    ThunkFunction(
                        value,
                        size,
                        0
                    )
                )
            }
        }
        val paint = this.getInternalPaint()
        val newShader = this.shaderState?.let {
            it.value as Shader?
        }
        (paint as PaintDelegate).setShader(newShader)
        // Clearing composeColor means a later setComposeColor with the previous color is not
        // skipped as unchanged.
        this.composeColor = null
        SizeCalculator.applyAlpha(this, alpha)
    }

    /**
     * Ignored when the value equals the current color or is the unspecified marker. Otherwise it
     * sets the int color and drops every piece of brush state, so no leftover shader covers the
     * solid color.
     */
    fun setComposeColor(value: Long) {
        val current = this.composeColor
        // 16L is the unspecified color
        if ((current == null || current.value != value) && value != 16L) {
            this.composeColor = ColorValue(value)
            this.color = AppUtilsKt2.getColorIntValue(value)
            this.shaderState = null
            this.brush = null
            this.sizeState = null
            shader = null
        }
    }

    fun setShadowValue(value: ShadowValue?) {
        if (value == null) {
            return
        }
        if (this.shadow != value) {
            this.shadow = value
            // The None shadow clears the layer instead of drawing one.
            if (value == ShadowValue.None) {
                clearShadowLayer()
                return
            }
            val current = this.shadow!!
            val blurRadius = current.blurRadius
            // offset packs x in the high 32 bits and y in the low 32 bits
            val offsetX = Float.intBitsToFloat((current.offset shr 32).toInt())
            val offsetY = Float.intBitsToFloat((current.offset and 0xFFFFFFFFL).toInt())
            setShadowLayer(
                if (blurRadius == 0f) Float.MIN_VALUE else blurRadius,
                offsetX,
                offsetY,
                AppUtilsKt2.getColorIntValue(current.color)
            )
        }
    }

    fun setTextDecorationValue(value: TextDecorationValue?) {
        if (value == null) {
            return
        }
        if (this.textDecoration != value) {
            this.textDecoration = value
            // Bit 1 turns on underline and bit 2 turns on strike-through. For example, mask 3
            // enables both, while mask 2 enables strike-through only.
            isUnderlineText = value.mask.or(1) == value.mask
            isStrikeThruText = this.textDecoration!!.mask.or(2) == this.textDecoration!!.mask
        }
    }
}
