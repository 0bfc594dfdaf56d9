/*
 * Image view that can size itself from an optional aspect ratio and that supplies fallback and
 * placeholder drawables. Assigning a new aspectRatio triggers a redraw and relayout; while it is
 * null, measurement is left entirely to the superclass. The init block reads the ratio as an enum
 * ordinal and both drawables from styled attributes, defaulting each drawable to the theme's
 * skeleton_fill_end color. onMeasure derives the missing dimension from widthByHeightRatio and
 * hands both sizes to the superclass as exact specs.
 */
package com.velvizo.android.uicomponents.primitives

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.velvizo.mobile.android.R
import kotlin.math.roundToInt
import unnamed.AspectRatio
import unnamed.PlaceholderImageView
import unnamed.StyleableIds
import unnamed.VelvizoComposeHelpers
import unnamed.VtrDrawable

/**
 * VtrImageView supports
 * - custom aspect ratio
 * - placeholder
 */
class VtrImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PlaceholderImageView(context, attrs) {

    var aspectRatio: AspectRatio? = null
        set(value) {
            // Reassigning the same ratio skips the redraw and layout pass.
            if (value == field) {
                return
            }
            field = value
            invalidate()
            requestLayout()
        }
    override var fallbackDrawable: VtrDrawable? = null
    override var placeholderDrawable: VtrDrawable? = null

    init {
        val imageViewAttrs = context.obtainStyledAttributes(
            attrs,
            StyleableIds.imageView
        )

        // -1 marks the attribute as unset; any other value is an ordinal into AspectRatio.values()
        // and throws if out of range.
        imageViewAttrs.getInt(0, -1).takeIf { it != -1 }?.let {
            aspectRatio = AspectRatio.values()[it]
        }

        // A drawable in attribute 1 is wrapped; without one, a ColorDrawable in the
        // skeleton_fill_end theme color is used, and placeholderDrawable below follows the same
        // rule with attribute 2.
        fallbackDrawable = imageViewAttrs.getDrawable(1)?.let {
            VtrDrawable(it, 1)
        } ?: VtrDrawable(
            ColorDrawable(VelvizoComposeHelpers.getThemeColor(R.attr.skeleton_fill_end, context)),
            R.attr.skeleton_fill_end
        )

        placeholderDrawable = imageViewAttrs.getDrawable(2)?.let {
            VtrDrawable(it, 2)
        } ?: VtrDrawable(
            ColorDrawable(VelvizoComposeHelpers.getThemeColor(R.attr.skeleton_fill_end, context)),
            R.attr.skeleton_fill_end
        )

        imageViewAttrs.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Copied to a local so the null check smart-casts despite the property being mutable.
        val aspectRatio = aspectRatio

        if (aspectRatio == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val widthExactly = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        val heightExactly = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        val widthMeasureSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMeasureSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        // Width is derived only when height is exact and width is not. Example: ratio 1.5 and
        // height 200 give width 300.
        val width = if (!widthExactly && heightExactly) {
            val height =
                MeasureSpec.getSize(heightMeasureSpec)
            (aspectRatio.widthByHeightRatio * height).roundToInt()
        } else {
            widthMeasureSpecSize
        }

        // Height follows the width spec size unless only the height is exact, so an AT_MOST width
        // of 300 with ratio 1.5 yields 300 by 200.
        val height = when {
            widthExactly -> (widthMeasureSpecSize / aspectRatio.widthByHeightRatio).roundToInt()
            !heightExactly -> (widthMeasureSpecSize / aspectRatio.widthByHeightRatio).roundToInt()
            else -> heightMeasureSpecSize
        }

        // Both sizes become EXACTLY specs so the superclass is given fixed dimensions rather than
        // a range.
        val (finalWidth, finalHeight) = Pair(
            MeasureSpec.makeMeasureSpec(
                width,
                MeasureSpec.EXACTLY
            ), MeasureSpec.makeMeasureSpec(
                height,
                MeasureSpec.EXACTLY
            )
        )

        super.onMeasure(
            finalWidth,
            finalHeight
        )
    }
}
