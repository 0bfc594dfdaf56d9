/*
 * Square image view whose side length comes from a ButtonSize, read from layout attributes at
 * creation or set later, and whose image comes from an Icon's drawable.
 */
package com.velvizo.android.uicomponents.views.iconviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.velvizo.android.icons.Icon
import unnamed.ButtonSize
import unnamed.StyleableAttrs

class IconView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    // Changing size redraws and requests layout so onMeasure picks up the new dimension.
    var size: ButtonSize = ButtonSize.MEDIUM
        set(buttonSize) {
            field = buttonSize
            invalidate()
            requestLayout()
        }

    init {
        setUpAttributes(attrs)
    }

    private fun setUpAttributes(attrs: AttributeSet?) {
        val initialSize = size
        val array = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.VtrIconView /* one defined in attrs.xml */
        )
        val sizeIndex = 0
        // The attribute holds an enum ordinal, defaulting to the current size (MEDIUM); a value
        // outside values() throws.
        size = ButtonSize.values()[array.getInt(sizeIndex, /* default value */ initialSize.ordinal)]
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Parent constraints are ignored: both dimensions are set EXACTLY to the size's dimension
        // in pixels.
        val offset = resources.getDimensionPixelOffset(size.dimenResId)
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(offset, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(offset, View.MeasureSpec.EXACTLY)
        )
    }

    fun setIcon(icon: Icon) = icon.run { setImageResource(drawableResId) }
}
