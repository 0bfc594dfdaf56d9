package com.velvizo.android.uicomponents.primitives.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Base text view using the locale's text direction and no extra font padding.
 */
public open class VtrTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // Text direction follows the locale, not the first strong character of the content.
        textDirection = View.TEXT_DIRECTION_LOCALE
        includeFontPadding = false
    }

    /**
     * Sets right compound drawable.
     *
     * This compounded drawable will stick to the right from the text.
     */
    public fun setCompoundDrawableEnd(@DrawableRes drawableResId: Int) {
        // Passing 0 for the other slots clears any left, top or bottom drawable already set.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0)
    }

    /**
     * Sets left compound drawable.
     *
     * This compounded drawable will stick to the left from the text.
     */
    public fun setCompoundDrawableStart(@DrawableRes drawableResId: Int) {
        // Passing 0 for the other slots clears any top, right or bottom drawable already set.
        setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
    }

    /**
     * Sets right compound drawable to the [View].
     *
     * @see setCompoundDrawableEnd
     */
    public fun setCompoundDrawableEnd(drawable: Drawable?) {
        // The null slots clear the other compound drawables. A null argument removes the right
        // drawable too.
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Sets left compound drawable to the [View].
     *
     * @see setCompoundDrawableStart
     */
    public fun setCompoundDrawableStart(drawable: Drawable?) {
        // The null slots clear the other compound drawables. A null argument removes the left
        // drawable too.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
