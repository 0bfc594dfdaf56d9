/*
 * Heart icon that switches between saved and unsaved drawables, with a bordered set of drawables
 * for white backgrounds. setSaved changes the state and redraws through updateIcon, optionally
 * with an animated drawable. The animate flag from the last state change is kept, so detaching
 * while saved after an animated change calls onDetachedWithSaveAnimation.
 */
package com.velvizo.android.styleguide.views

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.velvizo.mobile.android.R

class SavesIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs, 0) {

    private var saved: Boolean = false
    private var animateOnDetach: Boolean = false
    /**
     * Redraws without animation, and only when the value actually changes.
     */
    var onWhiteBackground = false
        set(value) {
            val oldValue = field
            field = value
            if(value != oldValue){
                updateIcon(false)
            }
        }

    var onDetachedWithSaveAnimation: () -> Unit = {}

    private fun getSavedRes() = when(onWhiteBackground){
        true -> R.drawable.ic_heart_filled_gray_border
        false -> R.drawable.ic_heart_filled
    }

    private fun getUnsavedRes() = when(onWhiteBackground){
        true -> R.drawable.ic_heart_empty_gray_border
        false -> R.drawable.ic_heart_empty_semitransparent_fill
    }

    init {
        // The starting image matches the default state, which is unsaved and not on a white
        // background.
        setImageResource(R.drawable.ic_heart_empty_semitransparent_fill)
        // Round ripple background from the theme
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.actionBarItemBackground, value, true)
        setBackgroundResource(value.resourceId)
    }

    internal fun updateIcon(animate: Boolean) {
        if (saved) {
            if(animate){
                val animatedHeartId = getUnsavedRes()
                // mutate keeps the running animation from affecting other users of the same
                // drawable resource.
                val heartAnimation = context.getDrawable(animatedHeartId)?.mutate() as AnimatedVectorDrawable
                setImageDrawable(heartAnimation)
                heartAnimation.start()
            } else {
                setImageResource(getSavedRes())
            }

        } else {
            setImageResource(getUnsavedRes())
        }
    }

    fun setSaved(isSaved: Boolean, animate: Boolean) {
        // Repeated calls with the same state do nothing, so they leave animateOnDetach unchanged.
        if (isSaved != saved) {
            saved = isSaved
            animateOnDetach = animate
            updateIcon(animate)
        }
    }

    override fun onDetachedFromWindow() {
        // The callback runs before the superclass detach handling.
        if (saved && animateOnDetach) {
            onDetachedWithSaveAnimation()
        }
        super.onDetachedFromWindow()
    }
}
