/*
 * ImageSpan that centers its drawable vertically on the middle of the surrounding text. getSize
 * sets the line's font metrics so the drawable's height fits evenly around the text center, and
 * draw shifts the canvas so the drawable's middle lands on that same center.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

class CenteredImageSpan(d: Drawable) : ImageSpan(d) {
    /**
     * Weak cache of the drawable that getSize fills on its first call; once cleared, getSize falls
     * back to drawable.
     */
    var drawableRef: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        val d = drawable

        val save = canvas.save()
        try {
            val fm = paint.fontMetricsInt
            var transY = y + fm.descent
            transY -= (fm.descent - fm.ascent) / 2
            // For y=100, ascent -20 and descent 5: transY = 105 - 12 = 93, then a drawable 10 high
            // gives 88, so it spans 88 to 98.
            transY -= (d.bounds.bottom - d.bounds.top) / 2

            canvas.translate(x, transY.toFloat())
            d.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val ref = drawableRef
        val cached: Drawable? = if (ref != null) {
            ref.get()
        } else {
            drawable.also { drawableRef = WeakReference(it) }
        }
        val d: Drawable = cached ?: drawable

        val bounds = d.bounds

        fm?.let {
            val pfm = paint.fontMetricsInt
            val textCenter = (pfm.descent - pfm.ascent) / 2 + pfm.ascent
            val drawableHeight = bounds.bottom - bounds.top
            val drawableHalf = drawableHeight / 2

            // For ascent -20 and descent 5, textCenter is -8; a drawable 30 high then gives ascent
            // -23 and descent 7.
            fm.ascent = textCenter - drawableHalf
            fm.top = fm.ascent
            fm.descent = textCenter + drawableHalf
            fm.bottom = fm.descent
        }

        // The span's width is taken as bounds.right.
        return bounds.right
    }
}
