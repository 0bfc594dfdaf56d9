/*
 * Bottom navigation bar that sets itself up on construction: it inflates the tabs menu, applies
 * one color state list to both icons and label text, and keeps labels shown on every item.
 */
package com.velvizo.android.app

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.velvizo.mobile.android.R

class MercuryBottomNav(context: Context, attrs: AttributeSet) :
    BottomNavigationView(context, attrs) {

    init {
        inflateMenu(R.menu.tabs)
        itemIconTintList = ContextCompat.getColorStateList(context, R.color.bottom_bar_item_color)
        itemTextColor = ContextCompat.getColorStateList(context, R.color.bottom_bar_item_color)
        labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    }
}
