/*
 * Both paint callbacks branch on type the same way, so measured and drawn text get the same
 * change. value must be a Typeface for types 0 and 1 and a String otherwise, or the casts throw.
 */
package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

// Types 0 and 1 apply a typeface, any other type applies font feature settings.
class FontFeatureSpan(
    private val value: Any?,
    private val type: Int
) : MetricAffectingSpan() {

    /**
     * Builds a span of type 0.
     */
    constructor(typeface: Typeface) : this(typeface, 0)

    override fun updateDrawState(tp: TextPaint?) {
        when (type) {
            // Only type 0 tolerates a null paint here; types 1 and above dereference it with !!
            // and throw.
            0 -> tp?.setTypeface(value as Typeface)
            1 -> tp!!.setTypeface(value as Typeface)
            else -> tp!!.setFontFeatureSettings(value as String)
        }
    }

    override fun updateMeasureState(tp: TextPaint) {
        val type: Int = this.type
        if (type != 0 && type != 1) {
            tp.setFontFeatureSettings(value as String)
        } else {
            tp.setTypeface(value as Typeface)
        }
    }
}
