/*
 * Wraps a VtrCheckbox and a trailing VtrTextView label in one row that acts as a single
 * CheckboxControl. The init block inflates the layout, binds both children, applies the XML
 * attributes through the same setters callers use, and then makes a tap anywhere on the row click
 * the checkbox. The row keeps the checked flag itself: onSaveInstanceState packs it into a
 * SelectionControlSavedState, and onRestoreInstanceState pushes it back through setChecked.
 */
package com.velvizo.android.uicomponents.primitives.controls

import android.content.Context
import android.os.Parcelable
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.CheckboxControl
import unnamed.StyleableAttrs3
import unnamed.ViewCheckboxTrailingLabelBinding
import androidx.viewbinding.ViewBindings
import unnamed.setTextOrHide

class VtrCheckboxTrailingLabel @JvmOverloads constructor(
    
    context: Context,
    attrs: AttributeSet? = null
    
) : ConstraintLayout(context, attrs), CheckboxControl {
    
    @JvmField
    val binding: ViewCheckboxTrailingLabelBinding
    
    init {
        LayoutInflater.from(context).inflate(R.layout.view_checkbox_trailing_label, this)
        
        // Fails fast with the missing resource name if the inflated layout lacks the checkbox or
        // the label, so the non-null binding always holds real views.
        val checkboxView = ViewBindings.findChildViewById(this, R.id.checkbox) as VtrCheckbox?
            ?: throw NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.checkbox)))
        val labelView = ViewBindings.findChildViewById(this, R.id.txtLabel) as VtrTextView?
            ?: throw NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.txtLabel)))
        binding = ViewCheckboxTrailingLabelBinding(checkboxView, labelView)
        
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs3.TRAILING_LABEL)
        val value = TypedValue()
        
        // Each getValue call overwrites the shared TypedValue, so each result is turned into a
        // string right away. An absent attribute gives null text.
        val labelText = (if (a.getValue(3, value)) value else null)?.coerceToString()
        val descriptionText = (if (a.getValue(1, value)) value else null)?.coerceToString()
        // -1 marks an absent style, so a label text appearance is applied only when one is set in
        // XML.
        val labelStyle = a.getResourceId(4, -1)
        val isChecked = a.getBoolean(0, false)
        val isEnabled = a.getBoolean(2, true)
        
        if (labelStyle != -1) txtLabel.setTextAppearance(labelStyle)
        
        setLabelText(labelText)
        setDescriptionText(descriptionText)
        
        setChecked(isChecked)
        setCheckboxViewEnabled(isEnabled)
        
        a.recycle()
        
        // The checkbox state is saved and restored by this view
        checkbox.isSaveEnabled = false
        
        // Makes the whole row clickable. performClick toggles the checkbox and fires its
        // checked-change listener, just as a tap on the box itself would.
        setOnClickListener {
            checkbox.performClick()
        }
    }
    
    override val checkbox: VtrCheckbox
        get() = binding.checkbox as VtrCheckbox
    override val txtLabel: VtrTextView
        get() = binding.txtLabel as VtrTextView
    /**
     * This is always null here, so the description attribute and setDescriptionText change nothing
     * on screen for this control.
     */
    override val txtDescription: VtrTextView?
        get() = null
    
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SelectionControlSavedState(superState, checkbox.isChecked)
    }
    
    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a SelectionControlSavedState restores as unchecked and passes null
        // to the superclass.
        val savedState = state as? SelectionControlSavedState
        super.onRestoreInstanceState(savedState?.superState)
        setChecked(savedState?.checked == true)
    }
    
    /**
     * Disables the row and each child. It also clears the checkbox's clickable and focusable
     * flags, so the box can't be tapped or focused on its own.
     */
    override fun setCheckboxViewEnabled(enabled: Boolean) {
        isEnabled = enabled
        txtLabel.isEnabled = enabled
        txtDescription?.isEnabled = enabled
        checkbox.isEnabled = enabled
        checkbox.isClickable = enabled
        checkbox.isFocusable = enabled
    }
    
    override fun setChecked(checked: Boolean) {
        checkbox.isChecked = checked
    }
    
    override fun setLabelText(text: CharSequence?) {
        txtLabel.setTextOrHide(text)
    }
    
    fun setLabelMovementMethod(movement: MovementMethod) {
        txtLabel.movementMethod = movement
    }
    
    override fun setDescriptionText(text: CharSequence?) {
        txtDescription?.setTextOrHide(text)
    }
    
    fun setOnCheckedChangeListener(listener: ((buttonView: CompoundButton?, isChecked: Boolean) -> Unit)?) {
        checkbox.setCheckedChangeListener(listener)
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
