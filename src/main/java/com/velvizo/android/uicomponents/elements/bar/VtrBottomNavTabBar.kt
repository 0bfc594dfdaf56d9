package com.velvizo.android.uicomponents.elements.bar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.mobile.android.R
import unnamed.ByteCodec
import unnamed.VelvizoComposeHelpers

public class VtrBottomNavTabBar @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {

    init {
        // BottomNavigationView's constructor has read the bottomNavigationView attributes (item
        // horizontal translation, minimum height) and applied the window insets.
        setBackgroundColor(ByteCodec.resolveThemeValue(R.attr.background_navbar, this))
    }

    /**
     * id is the id of a tab item, and -1 is rejected. A null count leaves the count unchanged.
     * Each call makes the badge visible and reapplies offsets and colours.
     */
    public fun setItemBadge(id: Int, count: Int?) {
        // Reuses the badge already created for this item, or creates one and attaches it to the
        // tab item with this id; an id that is no valid view id throws IllegalArgumentException.
        val badge = getOrCreateBadge(id)
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.space050)
        badge.verticalOffset = dimensionPixelSize
        badge.horizontalOffset = dimensionPixelSize
        badge.isVisible = true
        if (count != null) {
            // Negative counts are clamped, so count = -3 becomes 0.
            badge.number = Math.max(0, count)
        }
        badge.backgroundColor = VelvizoComposeHelpers.getThemeColor(R.attr.icon_attention, context)
        badge.badgeTextColor = VelvizoComposeHelpers.getThemeColor(R.attr.text_primary_inverted, context)
    }
}
