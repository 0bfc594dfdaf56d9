/*
 * Builds a status bar with an icon and a text, and on construction fills text, text colour, icon
 * and background from XML attributes or from theme defaults. The layout is inflated without
 * attaching and then added, so its own root becomes a single child of this layout. Binding holds
 * that root, the icon view and the text view. The public setters act on those bound views, so
 * later calls override what the constructor applied.
 */
package com.velvizo.android.uicomponents.elements.bar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R
import unnamed.OfflineStatusViews
import unnamed.StyleableAttrs3
import unnamed.VelvizoComposeHelpers
import androidx.viewbinding.ViewBindings

class VtrOfflineStatusBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @JvmField
    val binding: OfflineStatusViews

    init {
        val viewInflate = LayoutInflater.from(context).inflate(R.layout.bar_offline_status, this, false)
        this.addView(viewInflate)
        val iconView = ViewBindings.findChildViewById(viewInflate, R.id.imgStatusIcon) as IconView?
            ?: throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(R.id.imgStatusIcon))
        val vtrTextView = ViewBindings.findChildViewById(viewInflate, R.id.txtStatusText) as VtrTextView?
            ?: throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(R.id.txtStatusText))
        // binding.root is the inflated inner layout, so setBarBackgroundColor colours that child
        // rather than this view.
        this.binding = OfflineStatusViews(viewInflate as LinearLayout, iconView, vtrTextView)
        val typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs3.offlineStatusBar)
        val typedValue = TypedValue()
        // Text at index 2 is applied only when present; otherwise the layout's own text stays.
        val charSequence = if (!typedArrayObtainStyledAttributes.getValue(2, typedValue)) null else typedValue.coerceToString()
        if (charSequence != null) {
            setBarText(charSequence)
        }
        val barTextColor = typedArrayObtainStyledAttributes.getColor(3, getDefaultTextColor())
        setBarTextColor(barTextColor)
        // Uses the icon at index 1, or getDefaultStartIcon when the attribute is absent. Mutate
        // keeps the tint from changing other users of the same drawable state.
        val drawable = typedArrayObtainStyledAttributes.getDrawable(1) ?: getDefaultStartIcon()
        val drawableMutate = drawable?.mutate()
        if (drawableMutate != null) {
            // The icon is tinted with the text colour only here, so a later setBarTextColor does
            // not recolour it.
            drawableMutate.setTint(barTextColor)
            setBarIcon(drawableMutate)
        }
        // Index 0 gives the background colour; by default it is the theme's text_attention colour.
        setBarBackgroundColor(typedArrayObtainStyledAttributes.getColor(0, getDefaultBackgroundColor()))
        typedArrayObtainStyledAttributes.recycle()
    }

    private fun getDefaultBackgroundColor(): Int {
        return VelvizoComposeHelpers.getThemeColor(R.attr.text_attention, context)
    }

    private fun getDefaultTextColor(): Int {
        return VelvizoComposeHelpers.getThemeColor(R.attr.buttonPrimary_text_default, context)
    }

    private fun getDefaultStartIcon(): Drawable? {
        return context.getDrawable(Icon.WI_FI_OFF_FILLED.drawableResId)
    }

    fun setBarText(text: CharSequence) {
        (this.binding.text as VtrTextView).setText(text)
    }

    fun setBarTextColor(color: Int) {
        (this.binding.text as VtrTextView).setTextColor(color)
    }

    fun setBarIcon(icon: Drawable) {
        (this.binding.icon as IconView).setImageDrawable(icon)
    }

    fun setBarBackgroundColor(color: Int) {
        (this.binding.root as LinearLayout).setBackgroundColor(color)
    }
}
