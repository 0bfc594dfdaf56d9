/*
 * Shows a short badge text on a tinted, centred background. The text comes from the view's styled
 * attributes, and a badge type picks the background tint. The init block sets the fixed look first
 * and then reads the attributes. Assigning `badgeType` there runs its setter, so a tint is applied
 * even when the default type is kept.
 */
package com.velvizo.android.uicomponents.primitives.badges

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.VtrBadgeType as BadgeType
import unnamed.StyleableIds
import unnamed.VelvizoComposeHelpers
import unnamed.resolveColor as resolveThemeValueOrThrow
import unnamed.setTextAppearanceFromAttr

class VtrBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VtrTextView(context, attrs) {
    var badgeText: CharSequence?
        get() = text
        set(value) {
            text = value
        }

    /**
     * Each assignment replaces the background tint with the colour list for the new type, even if
     * the type has not changed.
     */
    var badgeType = BadgeType.TOP_NINE
        set(value) {
            field = value

            when (value) {
                BadgeType.TOP_NINE -> VelvizoComposeHelpers.getColorStateList(R.attr.icon_attention, context)
            }.let(::setBackgroundTintList)
        }

    init {
        setBackgroundResource(R.drawable.bg_badge)
        setTextColor(resolveThemeValueOrThrow(R.attr.buttonPrimary_text_default, this))
        setLetterSpacing(0.1f)
        setTextAppearanceFromAttr(R.attr.velvizoTextAppearanceMedium18)
        setGravity(Gravity.CENTER)

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.VtrBadge)
        // Index 0 is read as a raw TypedValue, and coerceToString turns non-string values into
        // text. When no value is present, takeIf yields null and the badge text is cleared.
        badgeText = TypedValue().takeIf { typedArray.getValue(0, it) }?.coerceToString()
        // Index 1 is a stored ordinal of BadgeType. The current type's ordinal is the default, so
        // an unset attribute keeps TOP_NINE.
        badgeType = BadgeType.values()[typedArray.getInt(1, badgeType.ordinal)]
        typedArray.recycle()
    }
}
