package com.velvizo.android.uicomponents.primitives.controls

import android.content.Context
import android.util.AttributeSet
import com.velvizo.mobile.android.R
import unnamed.AppUtils2
import unnamed.BaseSwitch

class VtrSwitch @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseSwitch(context, attributeSet) {

    init {
        background = null
        // Tints come from state selectors, so the thumb and track colours follow the checked and
        // enabled state.
        thumbTintList = AppUtils2.getColorStateList(R.color.selector_switch_thumb, context)
        trackTintList = AppUtils2.getColorStateList(R.color.selector_switch_track, context)
        // No on/off text is drawn on the switch.
        showText = false
    }
}
