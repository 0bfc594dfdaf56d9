/*
 * Builds a text field with a trailing icon that clears the input: the shared label, helper, error
 * and counter layout is inflated into this ConstraintLayout, and the view stub is filled with a
 * VtrEditText, its TextInputLayout and an IconView, bound by hand into TextFieldViews. The clear
 * listener is set when the stub inflates, set again on each attach and removed on detach. Most
 * TextFieldView calls act on the edit text, the hint goes on the input layout, and text, max
 * length and error flag survive instance state saves.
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
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R

import unnamed.TextFieldLayoutBinding
import unnamed.TextFieldView
import unnamed.TextFieldViews
import androidx.viewbinding.ViewBindings
import unnamed.applyXmlAttributes
import unnamed.setCompoundDrawableTints
import unnamed.setFieldEnabled
import unnamed.setImageTint
import unnamed.setTextOrHide
import unnamed.setViewVisible
import unnamed.updateCounterMaxLength
import unnamed.updateCounterText
import unnamed.updateErrorMessage
import unnamed.updateLabelVisibility
import unnamed.updateStrokeColor

class VtrTextFieldTrailingIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), TextFieldView {

    /**
     * Inflates the shared label, helper, error and counter views into this view; its viewStub
     * takes the field content.
     */
    private val layoutBinding = TextFieldLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned only inside the inflate listener; reading it before inflate() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var txtFieldBinding: TextFieldViews

    /**
     * -1 means no max length has been set.
     */
    private var maxLength: Int = -1
    private var hasError: Boolean = false

    /**
     * Reads through txtFieldBinding, so it is usable only after the stub has inflated.
     */
    private val iconClearText: IconView
        get() = txtFieldBinding.iconView

    init {
        // inflate the field's content layout
        (layoutBinding.viewStub as ViewStub).apply {
            // Runs synchronously inside inflate(); each required child is looked up and a
            // NullPointerException naming the missing id is thrown, so no partial binding is
            // built.
            setOnInflateListener { _, view ->
                // bind the child views
                val editTextView = ViewBindings.findChildViewById<VtrEditText>(view, R.id.edt)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edt))
                val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.edtLayout)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edtLayout))
                val iconView = ViewBindings.findChildViewById<IconView>(view, R.id.imgIcon)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgIcon))
                // the stub's root is expected to be a ConstraintLayout
                view as ConstraintLayout
                txtFieldBinding = TextFieldViews(editTextView, inputLayout, iconView)
                // Child state saving is off; the text is saved and restored by this view's own
                // instance state methods.
                editText.isSaveEnabled = false
                editText.isSingleLine = true
                // Tapping the icon sets the text to null, which empties the field.
                iconClearText.setOnClickListener { editText.text = null }
                // The icon takes the edit text's color list, so its tint follows the same enabled
                // and disabled states.
                iconClearText.setImageTint(editText.textColors)
            }
            // The layout resource has to be set before inflate() triggers the listener.
            layoutResource = R.layout.view_stub_text_field_trailing_icon
            inflate()
        }

        // Runs after inflate() so the bound views exist when attributes are applied.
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
    val textFieldText: Editable?
        get() = editText.text
    override fun getTxtCountText(): VtrTextView = layoutBinding.txtCountText as VtrTextView
    override fun getTxtErrorText(): VtrTextView = layoutBinding.txtErrorText as VtrTextView
    override fun getTxtHelperText(): VtrTextView = layoutBinding.txtHelperText as VtrTextView
    override fun getTxtLabel(): VtrTextView = layoutBinding.txtLabel as VtrTextView

    /**
     * Sets the clear listener again so the icon works after the view is detached and reattached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        iconClearText.setOnClickListener { editText.text = null }
    }

    /**
     * Removing the listener on detach drops the lambda holding this view; onAttachedToWindow
     * restores it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        iconClearText?.setOnClickListener(null)
    }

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
        // Redraws the stroke after hasError is restored.
        updateStrokeColor()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Only text, max length and error flag are saved.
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
     * The clear icon gets the same enabled state, so it cannot empty a disabled field.
     */
    override fun setEnabled(isEnabled: Boolean) {
        setFieldEnabled(isEnabled)
        iconClearText.isEnabled = isEnabled
    }

    override fun setErrorText(message: CharSequence?) = updateErrorMessage(message)
    override fun setHelperText(message: CharSequence?) = txtHelperText.setTextOrHide(message)
    /**
     * Goes to the TextInputLayout, not the edit text.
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
     * Passes the Editable through setText, like the CharSequence overload.
     */
    fun setText(editable: Editable?) {
        editText.setText(editable)
    }
}
