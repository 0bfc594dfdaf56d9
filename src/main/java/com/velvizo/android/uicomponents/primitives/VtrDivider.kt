/*
 * Fills its whole bounds with one color, so its thickness is just its measured size on the thin
 * axis. That axis is fixed during measurement: a horizontal divider gets an exact height of
 * divider_thickness and a vertical one an exact width, unless the parent already gave an exact
 * size. The color comes from a styled attribute or the theme's stroke color; setDividerColor
 * replaces the paint.
 */
package com.velvizo.android.uicomponents.primitives

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.velvizo.mobile.android.R
import unnamed.Orientation
import unnamed.StyleableIds
import unnamed.VelvizoComposeHelpers

/**
 * Divider view
 */
class VtrDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var dividerPaint: Paint? = null
    private var orientation = Orientation.HORIZONTAL

    init {
        val dividerAttrs = context.obtainStyledAttributes(
            attrs,
            StyleableIds.divider
        )

        // Attribute 1 is used as an ordinal into Orientation.values(), defaulting to HORIZONTAL;
        // an out-of-range value throws.
        orientation = Orientation.values()[dividerAttrs.getInt(
            1,
            orientation.ordinal
        )]

        // Attribute 0 overrides the theme's background_primary_stroke color.
        setupPaint(
            dividerAttrs.getColor(
                0,
                VelvizoComposeHelpers.getThemeColor(R.attr.background_primary_stroke, context)
            )
        )

        dividerAttrs.recycle()
    }

    /**
     * Re-read on each access; it is needed only when the thin-axis spec is not EXACTLY.
     */
    private val defDividerThickness: Int
        get() = resources.getDimensionPixelOffset(R.dimen.divider_thickness)

    private fun setupPaint(
        @ColorInt dividerColor: Int
    ) {
        dividerPaint = Paint().apply {
            color = dividerColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        dividerPaint?.let { paint ->
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                paint
            )
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var wSpec = widthMeasureSpec
        var hSpec = heightMeasureSpec

        when (orientation) {
            // Example: a horizontal divider with wrap_content height (AT_MOST) is measured at
            // exactly divider_thickness high, while its width spec goes to super unchanged.
            Orientation.HORIZONTAL -> if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                hSpec = MeasureSpec.makeMeasureSpec(
                    defDividerThickness,
                    MeasureSpec.EXACTLY
                )
            }
            Orientation.VERTICAL -> if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                wSpec = MeasureSpec.makeMeasureSpec(
                    defDividerThickness,
                    MeasureSpec.EXACTLY
                )
            }
        }
        super.onMeasure(wSpec, hSpec)
    }

    /***
     * Set divider color
     */
    fun setDividerColor(@ColorInt dividerColor: Int) {
        // Color does not affect size, so a redraw suffices and no relayout is requested.
        setupPaint(dividerColor)
        invalidate()
    }
}
