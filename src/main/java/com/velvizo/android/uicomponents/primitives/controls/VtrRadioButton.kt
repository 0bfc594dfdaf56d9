/*
 * Styles an AppCompat radio button the same way as VtrCheckbox: no background, an inset selector
 * drawable and a fixed minimum size in both dimensions.
 */
package com.velvizo.android.uicomponents.primitives.controls

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.widget.CompoundButton
import com.velvizo.mobile.android.R
import androidx.appcompat.widget.AppCompatRadioButton as BaseRadioButton

class VtrRadioButton @JvmOverloads constructor(
    
    context: Context,
    attributeSet: AttributeSet? = null
    
) : BaseRadioButton(context, attributeSet, 0) {
    
    init {
        background = null
        
        val radioButtonInnerPadding = context.resources.getDimensionPixelSize(R.dimen.radio_button_inner_padding)
        val radioBtnSize = context.resources.getDimensionPixelSize(R.dimen.radio_button_size)
        
        buttonDrawable = InsetDrawable(
            context.getDrawable(R.drawable.selector_radio_btn),
            radioButtonInnerPadding, 0,
            radioButtonInnerPadding, 0
        )
        
        minimumWidth = radioBtnSize
        minimumHeight = radioBtnSize
        minHeight = radioBtnSize
        minWidth = radioBtnSize
    }
    
    /**
     * The listener parameter can't be null, so unlike VtrCheckbox this setter cannot clear a
     * listener.
     */
    fun setCheckedChangeListener(listener: (buttonView: CompoundButton, isChecked: Boolean) -> Unit) {
        setOnCheckedChangeListener { buttonView, isChecked -> listener(buttonView, isChecked) }
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
