package com.velvizo.android.uicomponents.elements.bar

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import com.velvizo.mobile.android.R
import unnamed.BadgeHolder
import unnamed.BaseTabBar
import unnamed.BookingUiHelpers
import unnamed.ByteCodec
import unnamed.ComposeUiUtils3
import unnamed.ErrorDefinition
import unnamed.NavTabItem
import unnamed.StyleableAttrs2
import unnamed.VelvizoComposeHelpers

public class VtrBottomNavTabBar @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null) :
    BaseTabBar(context, attrs) {

    init {
        val iArr = IntArray(0)
        val top = BookingUiHelpers.obtainValidatedWrappedAttributes(
            this.context, attrs, StyleableAttrs2.bottomNavigationView,
            R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView, iArr
        )
        val recycle = top.target as TypedArray
        // Attribute index 2 defaults to true when absent.
        setItemHorizontalTranslationEnabled(recycle.getBoolean(2, true))
        // Minimum height is only overridden when the attribute is set.
        if (recycle.hasValue(0)) {
            setMinimumHeight(recycle.getDimensionPixelSize(0, 0))
        }
        top.recycleAttributes()
        ComposeUiUtils3.applyWindowInsets(this, ErrorDefinition(20))
        setBackgroundColor(ByteCodec.resolveThemeValue(R.attr.background_navbar, this))
    }

    /**
     * i is the id of a tab item view, and -1 is rejected. A null num leaves the count unchanged.
     * Each call makes the badge visible and reapplies offsets and colours.
     */
    public fun setItemBadge(i: Int, num: Int?) {
        val menuView = this.menuView
        if (i == -1) {
            throw IllegalArgumentException("$i is not a valid view id")
        }
        // Reuse the badge already created for this item, or create and register a new one
        val badgeDrawables = menuView.badgeDrawables
        var badge = badgeDrawables.get(i) as BadgeHolder?
        if (badge == null) {
            badge = BadgeHolder(menuView.context, null)
            badgeDrawables.put(i, badge)
        }
        val textHelper = badge.textDrawableHelper
        val badgeState = badge.badgeState
        if (i == -1) {
            throw IllegalArgumentException("$i is not a valid view id")
        }
        // Attach the badge to the tab item view with the given id
        var navTabItem: NavTabItem? = null
        val buttons = menuView.buttons
        if (buttons != null) {
            for (button in buttons) {
                if (button is NavTabItem && button.id == i) {
                    navTabItem = button
                    break
                }
            }
        }
        // If no tab has id i, the badge is still stored in badgeDrawables but attached to nothing.
        if (navTabItem != null) {
            navTabItem.setBadge(badge)
        }
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.space050)
        val first = badgeState.first
        // first and badgeParamsHolder are the same object, so every value below is written to both
        // first and second.
        val badgeParamsHolder = badgeState.first
        val second = badgeState.second
        first.y = dimensionPixelSize
        second.y = dimensionPixelSize
        badge.updateBadgeCoordinates()
        badgeParamsHolder.A = dimensionPixelSize
        second.A = dimensionPixelSize
        badge.updateBadgeCoordinates()
        badge.setVisible(true)
        if (num != null) {
            // Negative counts are clamped, so num = -3 becomes 0.
            val iMax = Math.max(0, num)
            // Only a changed count triggers the text and shape refresh.
            if (second.l != iMax) {
                badgeParamsHolder.l = iMax
                second.l = iMax
                if (!badgeState.isNumberVisible()) {
                    textHelper.textWidthDirty = true
                    badge.onShapeAppearanceUpdated()
                    badge.updateBadgeCoordinates()
                    badge.invalidateSelf()
                }
            }
        }
        val themeColor = VelvizoComposeHelpers.getThemeColor(R.attr.icon_attention, context)
        badgeParamsHolder.c = themeColor
        second.c = themeColor
        val colorStateListValueOf = ColorStateList.valueOf(badgeState.second.c)
        val shadowDrawable = badge.shadowDrawable
        // This is a reference comparison, so the fill is replaced unless it is already this exact
        // ColorStateList instance.
        if (shadowDrawable.shapeState.fillColor !== colorStateListValueOf) {
            shadowDrawable.setFillColor(colorStateListValueOf)
            badge.invalidateSelf()
        }
        val themeColor2 = VelvizoComposeHelpers.getThemeColor(R.attr.text_primary_inverted, context)
        // The text colour is written only when the paint colour differs from the theme colour.
        if (textHelper.textPaint.color != themeColor2) {
            badgeParamsHolder.d = themeColor2
            second.d = themeColor2
            badge.updateBadgeTextBounds()
        }
    }
}
