package com.velvizo.android.uicomponents.primitives.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.switchmaterial.SwitchMaterial as BaseSwitch
import com.velvizo.mobile.android.R

class VtrSwitch @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseSwitch(context, attributeSet) {

    init {
        background = null
        // Tints come from state selectors, so the thumb and track colours follow the checked and
        // enabled state.
        thumbTintList = AppCompatResources.getColorStateList(context, R.color.selector_switch_thumb)
        trackTintList = AppCompatResources.getColorStateList(context, R.color.selector_switch_track)
        // No on/off text is drawn on the switch.
        showText = false
    }
}
