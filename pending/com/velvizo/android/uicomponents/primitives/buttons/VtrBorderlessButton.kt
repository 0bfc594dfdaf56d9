/*
 * A single-line, centred, clickable text button whose text appearance, underline, colour type,
 * padding and optional start and end icons come from XML attributes. Init reads one
 * styled-attribute array and sets the type's text colour before computing defaultTextColors, so
 * that value can fall back to it. Each icon is then tinted with that value. createLayerDrawable
 * wraps each icon in a two-layer LayerDrawable: a theme-coloured square behind the supplied
 * drawable, which is centred and inset. Both setters re-apply the start and end compound drawables
 * together, so changing one keeps the other.
 */
package com.velvizo.android.uicomponents.primitives.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity

import buttonstyle.BorderlessButtonType

import com.velvizo.android.uicomponents.R
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

import styling.TextAppearanceUtils

import themes.ThemeColors

import units.DisplayUnits

class VtrBorderlessButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : VtrTextView(context, attrs) {

    /**
     * The lazy delegates are set up before init runs, so init can read these dimensions on first
     * use.
     */
    private val defHorizontalPadding: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.vtr_borderless_button_padding_horizontal)
    }
    private val defVerticalPadding: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.vtr_borderless_button_padding_vertical)
    }
    private val buttonMinHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.vtr_borderless_button_min_height)
    }
    private val defTextAppearanceResId: Int by lazy { R.style.TextAppearance_Vtr_BorderlessButton }

    private var startDrawable: LayerDrawable? = null
    private var endDrawable: LayerDrawable? = null

    /**
     * Assigned once in init: the colour list at attribute index 3 if present, otherwise the text
     * colours just set from the button type. It tints the inner icon layers.
     */
    val defaultTextColors: ColorStateList

    init {
        setMaxLines(1)
        setGravity(Gravity.CENTER)
        setEllipsize(TextUtils.TruncateAt.END)
        setMinHeight(buttonMinHeight)
        setClickable(true)
        setFocusable(true)

        context.obtainStyledAttributes(attrs, R.styleable.VtrBorderlessButton).apply {
            // A missing attribute yields -1, which becomes null and selects the default appearance
            // applied through TextAppearanceUtils.
            getResourceId(8, -1)
                .takeIf { it != -1 }
                .let {
                    if (it != null) setTextAppearance(it) else TextAppearanceUtils.applyTextAppearance(this@VtrBorderlessButton, defTextAppearanceResId)
                }

            setShowUnderline(getBoolean(7, false))

            // Attribute index 0 picks a BorderlessButtonType by ordinal, defaulting to
            // DEFAULT_TYPE; a value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            setTextColor(
                context.getColorStateList(
                    BorderlessButtonType.values()[getInt(0, DEFAULT_TYPE)].colorRes,
                )
            )

            defaultTextColors = getColorStateList(3) ?: textColors

            getDrawable(2)?.also {
                // Mutating first lets the tint change this instance without affecting other
                // drawables that share its constant state. Layer 1 of the wrapper is the supplied
                // icon.
                it.mutate()?.also {
                    setStartDrawable(it)
                    startDrawable?.getDrawable(1)?.setTintList(defaultTextColors)
                }
            }

            getDrawable(1)?.also {
                it.mutate()?.also { drawable ->
                    attachTintedEndDrawable(this@VtrBorderlessButton, drawable)
                }
            }

            // Attributes 4 and 5 fall back to the default dimensions. The horizontal value pads
            // both start and end, and the vertical value pads top and bottom.
            val newPaddingHorizontal = getDimensionPixelSize(
                4,
                defHorizontalPadding,
            )

            val newPaddingVertical = getDimensionPixelSize(
                5,
                defVerticalPadding,
            )

            setPaddingRelative(
                newPaddingHorizontal,
                newPaddingVertical,
                newPaddingHorizontal,
                newPaddingVertical,
            )

            // Recycled only after the last read, because the array must not be used once it is
            // returned.
            recycle()
        }
    }

    fun getEndDrawable(): Drawable? = endDrawable

    fun getStartDrawable(): Drawable? = startDrawable

    /**
     * Null clears the end icon. Otherwise the icon is wrapped with the two inset resources in the
     * reverse order from setStartDrawable, which mirrors the spacing. No tint is applied here.
     */
    fun setEndDrawable(drawable: Drawable?) {
        this.endDrawable = drawable?.let {
            createLayerDrawable(context, it, 2131166282, 2131166281)
        }

        setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null)
    }

    fun setStartDrawable(drawable: Drawable?) {
        this.startDrawable = drawable?.let {
            createLayerDrawable(context, it, 2131166281, 2131166282)
        }

        setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null)
    }

    fun setUnderline(underline: Boolean) {
        setShowUnderline(underline)
    }

    /**
     * Adds the underline flag for true and clears it for false.
     */
    private fun setShowUnderline(showUnderline: Boolean) {
        if (showUnderline) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * The tint must follow setEndDrawable, because the inner layer exists only after the
         * drawable has been wrapped.
         */
        private fun attachTintedEndDrawable(button: VtrBorderlessButton, drawable: Drawable) {
            button.setEndDrawable(drawable)
            button.endDrawable?.getDrawable(1)?.setTintList(button.defaultTextColors)
        }

        private fun createLayerDrawable(
            context: Context,
            drawable: Drawable,
            startInsetRes: Int,
            endInsetRes: Int,
        ): LayerDrawable {
            val iconSize = context.resources.getDimensionPixelOffset(2131165278)
            val maskIconSize = context.resources.getDimensionPixelOffset(2131165279)
            // One dp converted to pixels, used as the top and bottom inset of the icon layer.
            val height = DisplayUnits.dpToPx(context, 1)

            val paddingStart = context.resources.getDimensionPixelOffset(startInsetRes)
            val paddingEnd = context.resources.getDimensionPixelOffset(endInsetRes)

            // Layer 0 is a solid colour taken from the default colour of a theme-resolved colour
            // state list. Layer 1, the caller's drawable, is drawn over it.
            val layerDrawable = LayerDrawable(
                arrayOf(
                    ColorDrawable(ThemeColors.resolveColorStateList(context, 2130969691, context.theme).defaultColor),
                    drawable,
                )
            )
            // The background square takes the icon size, while the icon takes the smaller mask
            // size, is centred, and gets start and end insets from the given resources.
            layerDrawable.setLayerWidth(0, iconSize)
            layerDrawable.setLayerHeight(0, iconSize)
            layerDrawable.setLayerWidth(1, maskIconSize)
            layerDrawable.setLayerHeight(1, maskIconSize)
            layerDrawable.setLayerGravity(1, Gravity.CENTER)
            layerDrawable.setLayerInset(1, paddingStart, height, paddingEnd, height)

            return layerDrawable
        }
    }
}
