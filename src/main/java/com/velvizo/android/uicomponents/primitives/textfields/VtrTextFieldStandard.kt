/*
 * Builds a plain text field: the shared label, helper, error and counter layout is inflated into
 * this ConstraintLayout, and its view stub is filled with a TextInputLayout around a VtrEditText
 * bound through StandardFieldBinding. The stub is inflated in init before applyXmlAttributes, so
 * the binding exists when attributes are applied. Text, input type and IME calls go to the edit
 * text, the hint goes to the input layout, and text, max length and error flag are kept across
 * instance state saves.
 */
package com.velvizo.android.uicomponents.primitives.textfields

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R

import unnamed.StandardFieldBinding
import unnamed.TextFieldLayoutBinding
import unnamed.TextFieldView
import unnamed.applyXmlAttributes
import unnamed.setCompoundDrawableTints
import unnamed.setFieldEnabled
import unnamed.setTextOrHide
import unnamed.setViewVisible
import unnamed.updateCounterMaxLength
import unnamed.updateCounterText
import unnamed.updateErrorMessage
import unnamed.updateLabelVisibility
import unnamed.updateStrokeColor

class VtrTextFieldStandard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), TextFieldView {

    /**
     * Inflates the shared label, helper, error and counter views into this view; its viewStub
     * takes the field content.
     */
    private val layoutBinding = TextFieldLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned only in the stub's inflate listener, so any use before inflate() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var txtFieldBinding: StandardFieldBinding

    /**
     * -1 means no max length has been set.
     */
    private var maxLength: Int = -1
    private var hasError: Boolean = false

    init {
        // inflate the field's content layout
        (layoutBinding.viewStub as ViewStub).apply {
            // Runs synchronously inside inflate(), so it must be set first; the cast throws
            // ClassCastException if the stub's root is not a ConstraintLayout.
            setOnInflateListener { _, view ->
                // bind the child views
                txtFieldBinding = StandardFieldBinding.bind(view as ConstraintLayout)
            }
            // The layout resource has to be set before inflate() is called.
            layoutResource = R.layout.view_stub_text_field_standard
            inflate()
        }

        // Runs after inflate() so the bound edit text and input layout exist.
        applyXmlAttributes(context, attrs)
    }

    override fun setIconRes(iconRes: Int) = updateCounterText(iconRes)
    override fun setCompoundDrawables(
        start: Drawable?,
        tint: ColorStateList?,
        end: Drawable?,
        tintEnd: ColorStateList?
    ) = setCompoundDrawableTints(start, tint, end, tintEnd)

    /**
     * Refreshes the stroke for the current error state
     */
    override fun clearErrorState() {
        updateStrokeColor()
    }

    /**
     * The hint lives on this layout; setHintText writes there.
     */
    override fun getEditTextLayout(): TextInputLayout = txtFieldBinding.inputLayout
    override fun getEditText(): VtrEditText = txtFieldBinding.editText
    override fun getFieldId(): Int = id
    override fun getMaxLength(): Int = maxLength
    override fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }
    override fun getHasError(): Boolean = hasError
    override fun setHasError(hasError: Boolean) {
        this.hasError = hasError
    }
    fun getTextFieldText(): Editable? = editText.text
    override fun getTxtCountText(): VtrTextView = layoutBinding.txtCountText as VtrTextView
    override fun getTxtErrorText(): VtrTextView = layoutBinding.txtErrorText as VtrTextView
    override fun getTxtHelperText(): VtrTextView = layoutBinding.txtHelperText as VtrTextView
    override fun getTxtLabel(): VtrTextView = layoutBinding.txtLabel as VtrTextView

    /**
     * A state that is not a TextFieldSavedState makes savedState null, so max length falls back to
     * -1 and hasError to false.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as? TextFieldSavedState
        super.onRestoreInstanceState(savedState?.superState)
        editText.text = SpannableStringBuilder(savedState?.text)
        setCounterMaxLength(savedState?.maxLength ?: -1)
        hasError = savedState?.hasError ?: false
        // Redraws the stroke after hasError is restored, so it matches the saved error state.
        updateStrokeColor()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Only text, max length and error flag are saved; errorText keeps its default.
        return TextFieldSavedState(
            superState,
            editText.text.toString(),
            maxLength,
            hasError,
        )
    }

    override fun setCounterEnabled(isEnabled: Boolean) = txtCountText.setViewVisible(isEnabled)
    override fun setCounterMaxLength(length: Int) = updateCounterMaxLength(length)

    /**
     * Enabling goes entirely through setFieldEnabled; this field has no extra views to toggle.
     */
    override fun setEnabled(isEnabled: Boolean) = setFieldEnabled(isEnabled)
    override fun setErrorText(message: CharSequence?) = updateErrorMessage(message)
    override fun setHelperText(message: CharSequence?) = txtHelperText.setTextOrHide(message)
    /**
     * Goes to the TextInputLayout rather than the edit text.
     */
    override fun setHintText(newHint: CharSequence?) {
        editTextLayout.hint = newHint
    }

    override fun setImeOptions(imeOption: Int) {
        editText.imeOptions = imeOption
    }

    override fun setInputType(type: Int) {
        editText.inputType = type
    }

    override fun setLabelText(label: CharSequence?) = updateLabelVisibility(label)
    override fun setText(charSequence: CharSequence?) {
        editText.setText(charSequence)
    }

    /**
     * Unlike the phone variant, this overload passes the Editable through setText.
     */
    fun setText(editable: Editable?) {
        editText.setText(editable)
    }
}
