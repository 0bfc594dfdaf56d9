/*
 * Builds a single-line, end-ellipsized label from a LabelVariant. The constructor reads a status,
 * icon, text and elevation flag from XML attributes and passes them to applyVariant, which callers
 * may also invoke later. applyVariant applies the variant's text appearance, optional auto-size
 * range and text color. It then writes the text as an optional tinted icon followed by the string,
 * and replaces the background and padding, so the latest call decides the look.
 */
package com.velvizo.android.uicomponents.primitives.labels

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.DimenRes
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.LabelStatus
import unnamed.LabelVariant
import unnamed.StyleableIds
import unnamed.appendDrawable
import unnamed.ComposeUiUtils3.dpToPx
import unnamed.DrawableHolder
import unnamed.toLabelVariant
import unnamed.getColorStateList
import unnamed.getThemeColor
import unnamed.pxToDp
import unnamed.resolveThemeColor
import unnamed.setTextAppearanceFromAttr

/**
 * Single-line label whose look is defined by a label variant.
 */
public class VtrLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VtrTextView(context, attrs) {

    init {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false

        val ta = context.obtainStyledAttributes(attrs, StyleableIds.VtrLabel)

        // The attribute holds a LabelStatus ordinal, defaulting to LIKELY_TO_SELL_OUT; an integer
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        val labelStatus = LabelStatus.values()[ta.getInt(
            3,
            LabelStatus.LIKELY_TO_SELL_OUT.ordinal)]
        val iconStart = ta.getDrawable(1)
        // coerceToString turns whatever value the attribute holds into text; an absent attribute
        // gives null, so applyVariant falls back to the variant's string.
        val labelString = TypedValue().let {
            if (ta.getValue(2, it)) {
                it.coerceToString()
            } else {
                null
            }
        }
        applyVariant(labelStatus.toLabelVariant(iconStart), labelString)

        val isElevated = ta.getBoolean(0, false)
        elevation = if (isElevated) dpToPx(8, context) else 0f

        ta.recycle()
    }

    /**
     * The range runs from the dimension divided by density (24px at density 2 gives 12) up to the
     * current text size, in steps of 1. The maximum is read at call time, so it must follow the
     * text appearance, and the framework rejects a maximum not above the minimum.
     */
    private fun setAutoTextSize(@DimenRes autoTextSizeResId: Int) {
        val resources = resources
        val autoSizeMinTextSize = resources.getDimension(autoTextSizeResId) / resources.displayMetrics.density
        val autoSizeMaxTextSize = pxToDp(textSize.toInt(), context)
        setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize.toInt(), autoSizeMaxTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
    }

    /** A pill given as its icon (LabelData.type, the ticket card's status pill). */
    public fun applyVariant(pill: DrawableHolder, labelString: CharSequence?) = applyVariant(pill.toLabelVariant(), labelString)

    public fun applyVariant(variant: LabelVariant, labelString: CharSequence?) {
        // The text appearance is applied first so that the variant's
        // properties set below take precedence over it.

        setTextAppearanceFromAttr(variant.labelTextAppearance)

        variant.autoTextSizeResId?.let {
            setAutoTextSize(it)
        }

        setTextColor(getThemeColor(variant.labelTextColor, context))
        isAllCaps = false

        // A null or blank argument such as "  " falls back to the variant's string resource, then
        // to empty text.
        val textString = labelString.takeIf { !it.isNullOrBlank() }
            ?: variant.labelStringId?.let { context.getString(it) }
            ?: ""
        // mutate keeps the tint from reaching other users of the same drawable.
        val iconDrawable = variant.iconStart?.mutate()
        if (iconDrawable != null) {
            variant.iconStartTintColor?.let { iconDrawable.setTint(it.resolveThemeColor(this)) }
        }
        val stringBuilder = SpannableStringBuilder()
        iconDrawable?.let {
            stringBuilder.appendDrawable(it, context.resources.getDimensionPixelSize(R.dimen.icon_size_xsmall), null)
            // Non-breaking spaces keep a gap that a line break cannot fall into.
            repeat(2) { stringBuilder.append("\u00a0") }
        }
        stringBuilder.append(textString)
        text = stringBuilder

        // Background built from the variant's colors and corner radius.
        val backgroundColor = variant.backgroundColor
        val cornerRadius = variant.backgroundCornerRadius
        val borderColor = variant.borderColor

        val defaultBackground = getColorStateList(backgroundColor, context)
        val radius = dpToPx(cornerRadius, context)
        val stroke = borderColor?.let { getColorStateList(it, context) }

        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = radius
        background.color = defaultBackground

        if (stroke != null) {
            // 1.5dp border
            val borderSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, context.resources.displayMetrics).toInt()
            background.setStroke(borderSize, stroke)
        }

        setBackground(background)

        val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.space050)
        val horizontalPadding = context.resources.getDimensionPixelSize(variant.horizontalPaddingResId)
        // Relative padding puts the same value at start and end, which swap sides in right-to-left
        // layouts.
        setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
}
