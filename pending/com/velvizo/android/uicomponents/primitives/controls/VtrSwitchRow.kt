/*
 * Builds a row with a text label, a description, a VtrSwitch and a divider, and keeps the switch's
 * checked flag itself. Init inflates the layout and checks that every required child exists,
 * including the two guidelines. It stores all of them except the guidelines in a ViewGroupHolder,
 * then applies the XML attributes through the public setters. Each child access goes through
 * binding with a cast, so binding must be assigned before any setter runs. As in the checkbox row,
 * state goes out and comes back through SelectionControlSavedState, and a tap anywhere on the row
 * clicks the switch.
 */
package com.velvizo.android.uicomponents.primitives.controls

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.velvizo.android.uicomponents.primitives.VtrDivider
import com.velvizo.mobile.android.R
import unnamed.StyleableAttrs3
import unnamed.ViewGroupHolder
import androidx.viewbinding.ViewBindings
import unnamed.setTextOrHide
import unnamed.setViewVisible

class VtrSwitchRow @JvmOverloads constructor(
    
    context: Context,
    attributeSet: AttributeSet? = null
    
) : ConstraintLayout(context, attributeSet) {
    @JvmField
    val binding: ViewGroupHolder
    
    init {
        LayoutInflater.from(context).inflate(R.layout.view_switch_label_start, this)
        
        val dividerSwitch = ViewBindings.findChildViewById(this, R.id.dividerSwitch) as VtrDivider?
            ?: throw NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.dividerSwitch)))
        // The guidelines are only checked for presence and are not kept, so a layout without them
        // throws here.
        ViewBindings.findChildViewById(this, R.id.guidelineBottom) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.guidelineBottom)))
        ViewBindings.findChildViewById(this, R.id.guidelineTop) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.guidelineTop)))
        val switchSelection = ViewBindings.findChildViewById(this, R.id.switchSelection) as VtrSwitch?
            ?: throw NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.switchSelection)))
        val tvSwitchDescription = ViewBindings.findChildViewById(this, R.id.tvSwitchDescription) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.tvSwitchDescription)))
        val tvSwitchLabel = ViewBindings.findChildViewById(this, R.id.tvSwitchLabel) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.tvSwitchLabel)))
        binding = ViewGroupHolder(dividerSwitch, switchSelection, tvSwitchDescription, tvSwitchLabel)
        
        val attrs = context.obtainStyledAttributes(attributeSet, StyleableAttrs3.SWITCH_ROW)
        val value = TypedValue()
        
        // Absent attributes give null text. The divider defaults to hidden, the switch to
        // unchecked and the row to enabled.
        val labelTxt = (if (attrs.getValue(4, value)) value else null)?.coerceToString()
        val descriptionTxt = (if (attrs.getValue(1, value)) value else null)?.coerceToString()
        val shouldShowDivider = attrs.getBoolean(2, false)
        val isChecked = attrs.getBoolean(0, false)
        val isEnabled = attrs.getBoolean(3, true)
        
        setLabelText(labelTxt)
        setDescriptionText(descriptionTxt)
        setDividerVisibility(shouldShowDivider)
        
        setChecked(isChecked)
        // This goes through the overridden setEnabled, so the switch and both texts get the same
        // flag as the row.
        this.isEnabled = isEnabled
        
        attrs.recycle()
        
        setOnClickListener {
            (binding.switchSelection as VtrSwitch).performClick()
        }
        
        // The switch state is saved and restored by this view
        switchSelection.isSaveEnabled = false
    }
    
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SelectionControlSavedState(superState, (binding.switchSelection as VtrSwitch).isChecked)
    }
    
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SelectionControlSavedState
        super.onRestoreInstanceState(savedState?.superState)
        // Restoring calls setChecked, which fires any checked-change listener if the flag differs
        // from the current one. A foreign or null state restores as unchecked.
        setChecked(savedState?.checked == true)
    }
    
    fun setChecked(checked: Boolean) {
        (binding.switchSelection as VtrSwitch).isChecked = checked
    }
    
    /**
     * Unlike the description, the label text is set directly, so the label stays in place even
     * when the text is null.
     */
    fun setLabelText(txt: CharSequence?) {
        (binding.tvSwitchLabel as TextView).text = txt
    }
    
    fun setDescriptionText(text: CharSequence?) {
        (binding.tvSwitchDescription as TextView).setTextOrHide(text)
    }
    
    fun setDividerVisibility(isVisible: Boolean) {
        (binding.dividerSwitch as VtrDivider).setViewVisible(isVisible)
    }
    
    fun setOnCheckedChangeListener(listener: ((buttonView: CompoundButton?, isChecked: Boolean) -> Unit)?) {
        (binding.switchSelection as VtrSwitch).setOnCheckedChangeListener(
            if (listener != null) {
                // Wraps the Kotlin function in the platform interface. Passing null clears the
                // listener.
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> listener(buttonView, isChecked) }
            } else {
                null
            }
        )
    }
    
    /**
     * The divider is not disabled; only the row, the switch and the two texts are.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (binding.switchSelection as VtrSwitch).isEnabled = enabled
        (binding.tvSwitchLabel as TextView).isEnabled = enabled
        (binding.tvSwitchDescription as TextView).isEnabled = enabled
    }
    
    /**
     * A non-clickable switch does not consume touches on itself, so they reach the row. The row's
     * listener still calls performClick on the switch, so tapping still toggles it.
     */
    fun setSwitchClickable(isClickable: Boolean) {
        (binding.switchSelection as VtrSwitch).isClickable = isClickable
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
