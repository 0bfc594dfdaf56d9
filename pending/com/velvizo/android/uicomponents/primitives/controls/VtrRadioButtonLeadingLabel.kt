/*
 * Shows a radio button beside a label and a description, inflated from a layout into this
 * ConstraintLayout and bound by hand in init. XML attributes set the starting text, label style,
 * checked and enabled state, and the whole row forwards taps to the button. The checked flag is
 * saved and restored by this view itself, so the button's own state saving is turned off.
 */
package com.velvizo.android.uicomponents.primitives.controls

import android.content.Context
import android.os.Parcelable
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.LayoutBinding
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import radiolabel.RadioButtonLabelView
import styleable.ComponentStyleables
import textviews.setTextOrGone
import androidx.viewbinding.ViewBindings

class VtrRadioButtonLeadingLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), RadioButtonLabelView {
    /**
     * Holds the radio button, description and label; the three getters below cast out of it on
     * each access.
     */
    val binding: LayoutBinding

    override val radioBtn: VtrRadioButton
        get() = binding.first as VtrRadioButton

    override val txtDescription: VtrTextView
        get() = binding.second as VtrTextView

    override val txtLabel: VtrTextView
        get() = binding.third as VtrTextView

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Only the button's checked flag is kept, wrapped around the parent's own state.
        return SelectionControlSavedState(superState, radioBtn.isChecked)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of any other type is treated as absent: the parent gets null and the button ends
        // up unchecked.
        val ss = state as? SelectionControlSavedState
        super.onRestoreInstanceState(ss?.superState)
        setChecked(ss?.checked ?: false)
    }

    init {
        // Inflated straight into this view, so the lookups below search its own children.
        LayoutInflater.from(context).inflate(R.layout.view_radio_btn_leading_label, this)

        // Binds the layout by hand and reports the first required view that is missing
        var missingId = R.id.barrierHor
        var viewsBinding: LayoutBinding? = null
        // Each view that is found moves missingId on to the next one, and the two barriers are
        // only checked for, not kept. Example: if radioBtn is absent, missingId stays
        // R.id.radioBtn and the exception names it.
        if ((ViewBindings.findChildViewById(this, R.id.barrierHor) as Barrier?) != null) {
            missingId = R.id.barrierVert
            if ((ViewBindings.findChildViewById(this, R.id.barrierVert) as Barrier?) != null) {
                missingId = R.id.radioBtn
                val radioButton = ViewBindings.findChildViewById(this, R.id.radioBtn) as VtrRadioButton?
                if (radioButton != null) {
                    missingId = R.id.txtDescription
                    val description = ViewBindings.findChildViewById(this, R.id.txtDescription) as VtrTextView?
                    if (description != null) {
                        missingId = R.id.txtLabel
                        val label = ViewBindings.findChildViewById(this, R.id.txtLabel) as VtrTextView?
                        if (label != null) {
                            viewsBinding = LayoutBinding(radioButton, description, label)
                        }
                    }
                }
            }
        }
        binding = viewsBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))

        val array = context.obtainStyledAttributes(attrs, ComponentStyleables.radioButtonLeadingLabel, 0, 0)
        // Attribute indices into the styleable array
        val typedValue = TypedValue()
        // Each value is turned into a string before the next getValue call overwrites the shared
        // TypedValue; an absent attribute gives null.
        val labelText = typedValue.takeIf { array.getValue(3, it) }?.coerceToString()
        val descriptionText = typedValue.takeIf { array.getValue(1, it) }?.coerceToString()

        // getResourceId returns -1 when no label style is set, which becomes null here and leaves
        // the label's appearance as inflated.
        val labelStyle = array.getResourceId(4, DEFAULT_VALUE).takeIf { it != DEFAULT_VALUE }
        if (labelStyle != null) {
            txtLabel.setTextAppearance(labelStyle)
        }

        // Defaults: unchecked and enabled.
        val checked = array.getBoolean(0, false)
        val viewEnabled = array.getBoolean(2, true)

        setLabelText(labelText)
        setDescriptionText(descriptionText)
        setChecked(checked)
        setRadioButtonViewEnabled(viewEnabled)
        array.recycle()

        // Checked state travels only through SelectionControlSavedState above, so the inner button
        // keeps no copy of its own.
        radioBtn.isSaveEnabled = false

        // Taps anywhere on the row are forwarded to the radio button.
        setOnClickListener { radioBtn.performClick() }
    }

    override fun setChecked(isChecked: Boolean) {
        radioBtn.isChecked = isChecked
    }

    override fun setLabelText(text: CharSequence?) {
        txtLabel.setTextOrGone(text)
    }

    override fun setDescriptionText(text: CharSequence?) {
        txtDescription?.setTextOrGone(text)
    }

    override fun setRadioButtonViewEnabled(enabled: Boolean) {
        // Disabling this container as well stops the row-wide click listener from reaching the
        // button, since a disabled view performs no click.
        isEnabled = enabled
        txtLabel.isEnabled = enabled
        txtDescription.isEnabled = enabled
        radioBtn.isEnabled = enabled
    }

    fun setLabelTalkback(text: CharSequence?) {
        txtLabel.contentDescription = text
    }

    fun setLabelMovementMethod(movementMethod: MovementMethod) {
        txtLabel.movementMethod = movementMethod
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: (CompoundButton, Boolean) -> Unit) {
        // The listener is handed on to the inner button unchanged.
        radioBtn.setCheckedChangeListener(onCheckedChangeListener)
    }

    companion object {
        private const val DEFAULT_VALUE = -1
    }
}
