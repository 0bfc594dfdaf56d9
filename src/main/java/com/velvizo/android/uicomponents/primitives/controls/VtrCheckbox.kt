/*
 * Styles an AppCompat checkbox with a custom selector drawable and a fixed minimum size. It also
 * adds a listener setter that takes a Kotlin function and can clear the listener.
 */
package com.velvizo.android.uicomponents.primitives.controls

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.widget.CompoundButton
import com.velvizo.mobile.android.R
import androidx.appcompat.widget.AppCompatCheckBox

class VtrCheckbox @JvmOverloads constructor(
    
    context: Context,
    attrs: AttributeSet? = null
    
) : AppCompatCheckBox(context, attrs) {
    
    init {
        background = null
        
        val checkboxInnerPadding = context.resources.getDimensionPixelSize(R.dimen.checkbox_inner_padding)
        val checkboxSize = context.resources.getDimensionPixelSize(R.dimen.checkbox_size)
        
        // Insets the selector by the inner padding on the left and right. The drawable's intrinsic
        // width grows by twice that padding, while its height stays the same.
        buttonDrawable = InsetDrawable(
            context.getDrawable(R.drawable.selector_checkbox),
            checkboxInnerPadding, 0,
            checkboxInnerPadding, 0
        )
        
        // Both the View minimum and the TextView minimum are set, so neither measurement path can
        // shrink the box below checkbox_size.
        minimumWidth = checkboxSize
        minimumHeight = checkboxSize
        minHeight = checkboxSize
        minWidth = checkboxSize
    }
    
    fun setCheckedChangeListener(listener: ((buttonView: CompoundButton, isChecked: Boolean) -> Unit)?) {
        setOnCheckedChangeListener(
            if (listener != null) {
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> listener(buttonView, isChecked) }
            } else {
                null
            }
        )
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
