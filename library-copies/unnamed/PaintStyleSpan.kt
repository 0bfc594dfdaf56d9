// Library copy of Compose UI text's DrawStyleSpan (applies a Fill or Stroke DrawStyle to the text paint); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class PaintStyleSpan(
    val style: PaintStyle
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        paint?.apply {
            // The local style shadows the Paint property, so this.style below refers to the paint.
            // EmptyState sets only FILL and leaves the stroke settings as they were.
            when (val style = this@PaintStyleSpan.style) {
                PaintStyle.EmptyState -> this.style = Paint.Style.FILL
                is PaintStyle.StrokeOrFill -> {
                    this.style = Paint.Style.STROKE
                    strokeWidth = style.width
                    strokeMiter = style.miter
                    // Codes 0, 1 and 2 map to the three joins. Any other value falls back to
                    // MITER, just as caps fall back to BUTT.
                    strokeJoin = when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    strokeCap = when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // A null pathEffect clears any effect already on the paint.
                    pathEffect = style.pathEffect?.effect
                }
            }
        }
    }
}
