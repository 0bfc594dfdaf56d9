/*
 * Heart-shaped save icon over a theme background. Init shows the empty semitransparent heart;
 * onWhiteBackground swaps to gray-bordered variants, picking filled or empty art from isSaved.
 * onDetachedWithSaveAnimation runs on detach only when both isSaved and isAnimationEnabled are
 * true, before the superclass detach.
 */
package com.velvizo.android.uicomponents.views.iconviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.velvizo.mobile.android.R

class SavesIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs, DEFAULT_FLAGS) {

    var onWhiteBackground = false
        set(value) {
            val previousValue = field
            field = value
            // Redrawing only on a real change avoids reloading the same drawable when the flag is
            // reassigned.
            if (value != previousValue) { // if an update is required
                if (isSaved) {
                    setImageDrawable(context.getDrawable(getSavedRes()))
                } else {
                    setImageResource(getUnsavedRes())
                }
            }
        }

    private val isSaved = false
    private val isAnimationEnabled = false

    var onDetachedWithSaveAnimation: () -> Unit = {}

    init {
        setImageResource(R.drawable.ic_heart_empty_semitransparent_fill_legacy)
        val outValue = TypedValue()
        // With resolveRefs true, resourceId names the drawable the theme's actionBarItemBackground
        // points to.
        context.theme.resolveAttribute(android.R.attr.actionBarItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    private fun getSavedRes(): Int {
        // White backgrounds get gray-bordered hearts; others get semitransparent ones.
        return if (onWhiteBackground) {
            R.drawable.ic_heart_filled_gray_border_legacy
        } else {
            R.drawable.ic_heart_filled_semitransprent_legacy
        }
    }

    private fun getUnsavedRes(): Int {
        return if (onWhiteBackground) {
            R.drawable.ic_heart_empty_gray_border_legacy
        } else {
            R.drawable.ic_heart_empty_semitransparent_fill_legacy
        }
    }

    override fun onDetachedFromWindow() {
        if (isSaved && isAnimationEnabled) {
            onDetachedWithSaveAnimation.invoke()
        }
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
