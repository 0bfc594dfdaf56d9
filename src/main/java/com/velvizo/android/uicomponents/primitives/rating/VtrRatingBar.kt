/*
 * Shows a rating as five star icons drawn inside the text, optionally followed by a caption in
 * parentheses. All the work happens once in the constructor. It reads the rating, size category,
 * caption, color and line limit from attributes, picks each star's fill from the rating, and lays
 * the stars side by side in one LayerDrawable with a single color filter. That drawable becomes
 * the first span of the text. Nothing here redraws the stars after construction.
 */
package com.velvizo.android.uicomponents.primitives.rating

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.SizeCategory
import unnamed.StarFill
import unnamed.StyleableIds
import unnamed.appendDrawable
import unnamed.VelvizoComposeHelpers.getThemeColor

/**
 * Text view showing a five-star rating, optionally followed by a text in parentheses.
 */
public class VtrRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VtrTextView(context, attrs) {

    @JvmField
    public val ratingSize: SizeCategory

    init {
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.VtrRatingBar)

        // Assigned before anything else because getDefaultTextAppearance and the star size both
        // read it.
        ratingSize = SizeCategory.values()[ta.getInt(1, SizeCategory.MEDIUM.ordinal)]
        val rating = ta.getFloat(0, 0f)
        val text = TypedValue().let {
            if (ta.getValue(2, it)) {
                it.coerceToString()
            } else {
                null
            }
        }
        // Falls back to the rating bar selector; if that is also null, the text keeps the
        // appearance's color.
        val textColor = ta.getColorStateList(4)
            ?: getDefaultTextColorStateList()
        val textMaxLines = ta.getInt(5, 1)
        val textAppearance = ta.getResourceId(3, getDefaultTextAppearance())

        setRatingTextMaxLines(textMaxLines)
        // Applied before setTextColor further down, so the attribute or selector color overrides
        // the appearance's color.
        setRatingTextAppearance(textAppearance)

        // One star per point: full from .75 above it, half from .25, else empty.
        val iconLayers = ArrayList<Drawable>()
        // Star i is full when rating ≥ i + 0.75 and half when rating ≥ i + 0.25. For example, 3.6
        // gives three full stars, a half star (3.6 ≥ 3.25) and an empty one. Ratings above 4.75
        // fill all five, and ratings below 0.25 leave all five empty.
        for (index in 0 until 5) {
            val position = index.toFloat()
            val starFill = when {
                rating >= position + 0.75f -> StarFill.FULL
                rating >= position + 0.25f -> StarFill.HALF
                else -> StarFill.EMPTY
            }
            val drawableResId = when (starFill) {
                StarFill.FULL -> Icon.STAR_SOLID.drawableResId
                StarFill.HALF -> Icon.STAR_HALF_FILLED.drawableResId
                StarFill.EMPTY -> Icon.STAR_OUTLINE.drawableResId
            }
            // mutate keeps the shared filter off other uses of these icons; a missing drawable
            // throws at the !! check.
            iconLayers.add(context.getDrawable(drawableResId)!!.mutate())
        }
        val starSpacePx = context.resources.getDimensionPixelSize(R.dimen.rating_bar_star_spacing)
        val starSizePx = context.resources.getDimensionPixelSize(ratingSize.starSizeResId)
        val iconsDrawable = LayerDrawable(iconLayers.toTypedArray())
        var insetStart = 0
        // Each layer's start inset grows by one star plus the spacing, so a 16px star with 4px
        // spacing lands at 0, 20, 40, 60 and 80.
        for (index in 0 until 5) {
            iconsDrawable.setLayerWidth(index, starSizePx)
            iconsDrawable.setLayerHeight(index, starSizePx)
            iconsDrawable.setLayerInsetStart(index, insetStart)
            insetStart += starSizePx + starSpacePx
        }
        iconsDrawable.setBounds(0, 0, iconsDrawable.intrinsicWidth, iconsDrawable.intrinsicHeight)
        // The color depends on isEnabled when the constructor runs, so toggling enabled later does
        // not recolor the stars.
        val defaultStarScoreColor = getDefaultStarScoreColor()
        val blendMode: BlendMode? = BlendMode.SRC_ATOP
        iconsDrawable.colorFilter = if (blendMode != null) {
            BlendModeColorFilter(defaultStarScoreColor, blendMode)
        } else {
            null
        }

        val stringBuilder = SpannableStringBuilder()
        stringBuilder.appendDrawable(iconsDrawable, null, null)
        // An en space separates the stars from the caption; null or empty text leaves only the
        // stars.
        if (!text.isNullOrEmpty()) {
            stringBuilder.apply {
                append("\u2002")
                append("(").append(text).append(")")
            }
        }
        setText(stringBuilder)
        if (textColor != null) {
            setTextColor(textColor)
        }

        ta.recycle()
    }

    private fun getDefaultStarScoreColor(): Int {
        val starColor = if (isEnabled) {
            R.attr.icon_light_brand
        } else {
            R.attr.text_disabled
        }

        return getThemeColor(starColor, context)
    }

    private fun getDefaultTextAppearance(): Int {
        val textAppearance = when (ratingSize) {
            SizeCategory.SMALL -> R.attr.velvizoTextAppearanceRegular13
            SizeCategory.MEDIUM -> R.attr.velvizoTextAppearanceRegular14
            SizeCategory.LARGE -> R.attr.velvizoTextAppearanceRegular16
        }
        val value = TypedValue()
        context.theme.resolveAttribute(textAppearance, value, true)
        // If the theme lacks the attribute, resolveAttribute fails and resourceId stays 0.
        return value.resourceId
    }

    private fun getDefaultTextColorStateList(): ColorStateList? {
        return ContextCompat.getColorStateList(context, R.color.selector_rating_bar_text_color)
    }

    private fun setRatingTextAppearance(@StyleRes textStyleResId: Int) {
        setTextAppearance(textStyleResId)
    }

    private fun setRatingTextMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }
}
