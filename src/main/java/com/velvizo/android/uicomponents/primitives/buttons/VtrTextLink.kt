/*
 * Builds a single-line, centred, underlined and clickable text link from styled attributes. Its
 * theme-dependent defaults are a text appearance, horizontal padding and a minimum touch height.
 * The attribute values are read once in init, and the fixed colour selector is applied after the
 * text appearance.
 */
package com.velvizo.android.uicomponents.primitives.buttons

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.AttrRes
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.StyleableIds
import unnamed.setTextAppearanceFromAttr

class VtrTextLink @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VtrTextView(context, attrs) {
    /**
     * Each default is resolved from the theme with getDimension and truncated to whole pixels.
     */
    private val defHorizontalPadding by lazy { getDimension(R.attr.velvizoSpacing12).toInt() }
    private val defTextAppearanceResId by lazy { R.attr.velvizoTextAppearanceMedium16 }
    private val buttonMinHeight by lazy { getDimension(R.attr.velvizoAccessibilityButtonMinHeight).toInt() }

    init {
        maxLines = 1
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
        isClickable = true
        isFocusable = true

        // Attribute indices: 0 toggles the default minimum height (true when unset), 1 is
        // horizontal padding and 2 is an explicit text appearance.
        with(context.obtainStyledAttributes(attrs, StyleableIds.VtrTextLink)) {
            val textAppearance = getResourceId(2, NO_ID)
            if (textAppearance != NO_ID) {
                setTextAppearance(textAppearance)
            } else {
                setTextAppearanceFromAttr(defTextAppearanceResId)
            }

            // Set after the text appearance so this selector wins over any colour the appearance
            // carries.
            setTextColor(context.getColorStateList(R.color.selector_btn_borderless_text))

            val horizontalPadding = getDimensionPixelSize(1, defHorizontalPadding)
            val useDefaultMinHeight = getBoolean(0, true)

            if (useDefaultMinHeight) {
                minHeight = buttonMinHeight
            }

            // Vertical padding is forced to zero, so height comes from the text and the minimum
            // height.
            setPaddingRelative(horizontalPadding, 0, horizontalPadding, 0)

            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG

            recycle()
        }
    }
}

/** The dimension (in pixels) that the theme attribute [attr] resolves to. */
private fun View.getDimension(@AttrRes attr: Int): Float {
    // Theme references are followed to their final value before the value is converted with the
    // display metrics.
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.getDimension(resources.displayMetrics)
}
