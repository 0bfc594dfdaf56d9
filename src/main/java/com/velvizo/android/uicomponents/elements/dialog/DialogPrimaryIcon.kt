/*
 * Wraps one inflated IconView in a FrameLayout. The icon comes from the drawable at styleable
 * index 0 during inflation, or later from setIcon, and iconView exposes the view for direct
 * changes.
 */
package com.velvizo.android.uicomponents.elements.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.views.iconviews.IconView
import unnamed.StyleableIds
import unnamed.ViewDialogPrimaryIconBinding

class DialogPrimaryIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the icon layout becomes this frame's child.
     */
    private val binding = ViewDialogPrimaryIconBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.PrimaryDialogIconView).run {
            // With no drawable in the attributes, the icon keeps whatever the inflated layout set.
            getDrawable(0)?.let {
                setIconDrawable(it)
            }
            // The TypedArray is recycled only after the drawable has been read from it.
            recycle()
        }
    }

    private fun setIconDrawable(icon: Drawable) {
        binding.iconViewPrimary.setImageDrawable(icon)
    }

    val iconView: IconView
        get() = binding.iconViewPrimary

    fun setIcon(icon: Icon) {
        binding.iconViewPrimary.setIcon(icon)
    }
}
