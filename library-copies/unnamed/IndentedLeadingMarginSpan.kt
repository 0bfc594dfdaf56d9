// Library copy of Compose UI text's bullet leading-margin span (CustomBulletSpan: draws the bullet on the span's first line with the Fill draw style and an optional alpha); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt

class IndentedLeadingMarginSpan(val firstIndent: Float, val restIndent: Float, leadingOffset: Float, density: DisplayDensity, totalWidth: Float) : LeadingMarginSpan {
    /**
     * With firstIndent 8 and leadingOffset 4.4, startX is 12.
     */
    val startX = (firstIndent + leadingOffset).roundToInt()
    val extraWidth: Int = totalWidth.roundToInt() - startX

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bot: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        c ?: return
        val xCorrected = x - startX
        // A negative offset is clamped to 0.
        val xOffset = xCorrected.coerceAtLeast(0)
        val bottom = top
        val yOffset = (bot + bottom) / 2.0f // center

        // The marker is drawn only on the line where this span begins.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The caller's paint style is saved here and restored after drawing. With no paint,
            // nothing is drawn.
            val style = p?.style ?: return
            when (FillDrawStyle) {
                FillDrawStyle -> p.style = Paint.Style.FILL
            }
            // firstIndent and restIndent packed into one long
            val packedIndents = (firstIndent.toRawBits().toLong() shl 32) or (restIndent.toRawBits().toLong() and 0xffffffffL)
            val drawMarker = LeadingMarginMarker(this, packedIndents, dir, c, p, xOffset, yOffset)

            val alpha = Float.NaN
            var previousAlpha: Int? = null
            if (!alpha.isNaN()) {
                previousAlpha = p.alpha
                p.alpha = round(alpha).toInt()
            }
            drawMarker.invoke()
            if (previousAlpha != null) {
                p.alpha = previousAlpha
            }
            p.style = style
        }
    }

    /**
     * The margin is the amount by which startX overshoots totalWidth, and is the same for first
     * and later lines. For example, startX 12 and totalWidth 10 give 2. Otherwise the margin is 0.
     */
    override fun getLeadingMargin(first: Boolean): Int = if (extraWidth < 0) abs(extraWidth) else 0
}
