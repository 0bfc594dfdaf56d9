/*
 * A password text field built from a ConstraintLayout: the outer layout holds the label, helper,
 * error and counter texts, and its view stub inflates the input, its container and a visibility
 * icon. The stub's inflate listener builds txtFieldBinding, makes the input single-line, masks it
 * and makes the icon toggle masking; XML attributes are applied only after that. setPasswordMasked
 * is the one place that updates the transformation, the icon, its tint and the stroke. The icon's
 * click listener is set on inflation, set again on attach and cleared on detach, and the field's
 * text, length limit, error flag and masking go through TextFieldSavedState.
 */
package com.velvizo.android.uicomponents.primitives.textfields

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R
import unnamed.TextFieldBinding
import unnamed.TextFieldLayoutBinding
import unnamed.TextFieldView
import unnamed.applyXmlAttributes
import unnamed.setCompoundDrawableTints
import unnamed.setFieldEnabled
import androidx.viewbinding.ViewBindings
import unnamed.setImageTint
import unnamed.setTextOrHide
import unnamed.setViewVisible
import unnamed.updateCounterMaxLength
import unnamed.updateCounterText
import unnamed.updateErrorMessage
import unnamed.updateLabelVisibility
import unnamed.updateStrokeColor

/**
 * A password text field whose trailing icon toggles masking of the entered text.
 */
internal class VtrTextFieldPassword : ConstraintLayout, TextFieldView {
    private val binding: TextFieldLayoutBinding
    /**
     * Set inside the stub's inflate listener; every getter that reaches the input, its container
     * or the icon depends on it.
     */
    lateinit var txtFieldBinding: TextFieldBinding
    val textFieldText: Editable?
        get() = editText.text
    override fun getFieldId(): Int = id
    override fun getTxtCountText(): VtrTextView = binding.txtCountText
    override fun getTxtErrorText(): VtrTextView = binding.txtErrorText
    override fun getTxtHelperText(): VtrTextView = binding.txtHelperText
    override fun getTxtLabel(): VtrTextView = binding.txtLabel
    override fun getEditText(): VtrEditText = txtFieldBinding.editText
    override fun getEditTextLayout(): TextInputLayout = txtFieldBinding.inputLayout
    /**
     * -1 is the same value that restoring falls back to when no saved length exists.
     */
    private var maxLength: Int = -1
    private var hasError: Boolean = false
    override fun getMaxLength(): Int = maxLength
    override fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }
    override fun getHasError(): Boolean = hasError
    override fun setHasError(hasError: Boolean) {
        this.hasError = hasError
    }
    private val passwordVisibilityImage: IconView
        get() = txtFieldBinding.iconView
    /**
     * Loaded on first use, and a drawable that cannot be loaded throws instead of returning null.
     */
    private val passwordRevealedIcon: Drawable by lazy {
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_unmasked)
            ?: throw IllegalStateException("Could not load drawable ic_unmasked")
    }

    private val passwordMaskedIcon: Drawable by lazy {
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_masked)
            ?: throw IllegalStateException("Could not load drawable ic_masked")
    }

    private var passwordMasked: Boolean = true // Defaults to masked

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        LayoutInflater.from(context).let {
            binding = TextFieldLayoutBinding.inflate(it, this)
        }

        // Registered before inflate() so that txtFieldBinding and the masking setup exist before
        // applyXmlAttributes runs.
        binding.viewStub.setOnInflateListener { _, inflatedView ->
            val edtPassword = ViewBindings.findChildViewById<VtrEditText>(inflatedView, R.id.edtPassword)
                ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedView.resources.getResourceName(R.id.edtPassword)))
            val edtPasswordLayout = ViewBindings.findChildViewById<TextInputLayout>(inflatedView, R.id.edtPasswordLayout)
                ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedView.resources.getResourceName(R.id.edtPasswordLayout)))
            val imgIcon = ViewBindings.findChildViewById<IconView>(inflatedView, R.id.imgIcon)
                ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedView.resources.getResourceName(R.id.imgIcon)))
            // The inflated stub root is expected to be a ConstraintLayout
            inflatedView as ConstraintLayout
            txtFieldBinding = TextFieldBinding(edtPassword, edtPasswordLayout, imgIcon)
            // With the input's own saving turned off, its text comes back only through this view's
            // TextFieldSavedState.
            editText.isSaveEnabled = false
            editText.isSingleLine = true
            // Applies the masked state so that the icon, its tint and the stroke match the default
            // of true.
            setPasswordMasked(true)
            passwordVisibilityImage.setOnClickListener {
                setPasswordMasked(this.passwordMasked.not())
            }
        }
        binding.viewStub.layoutResource = R.layout.view_stub_text_field_password
        binding.viewStub.inflate()

        // Runs after inflation because the attributes are applied to views reached through
        // txtFieldBinding.
        applyXmlAttributes(context, attrs)
    }

    /**
     * Refreshes the stroke for the current error state
     */
    override fun clearErrorState() {
        updateStrokeColor()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set again here because onDetachedFromWindow clears it.
        passwordVisibilityImage.setOnClickListener {
            setPasswordMasked(this.passwordMasked.not())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        passwordVisibilityImage.setOnClickListener(null)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val localSavedState = state as? TextFieldSavedState
        super.onRestoreInstanceState(localSavedState?.superState)
        editText.setText(SpannableStringBuilder(localSavedState?.text))
        // Without a saved state, the restore falls back to -1, no error and a masked field.
        setCounterMaxLength(localSavedState?.maxLength ?: -1)
        // Assigned before updateStrokeColor so that the stroke shows the restored error state.
        hasError = localSavedState?.hasError ?: false
        setPasswordMasked(localSavedState?.passwordMasked ?: true)
        updateStrokeColor()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState =
            TextFieldSavedState(
                parcelable = superState,
                text = editText.text.toString(),
                maxLength = maxLength,
                hasError = hasError,
                passwordMasked = passwordMasked,
            )
        return savedState
    }

    override fun setCounterEnabled(enabled: Boolean) {
        txtCountText.setViewVisible(enabled)
    }

    override fun setCompoundDrawables(
        start: Drawable?,
        tint: ColorStateList?,
        end: Drawable?,
        tintEnd: ColorStateList?
    ) = setCompoundDrawableTints(start, tint, end, tintEnd)

    override fun setCounterMaxLength(length: Int) = updateCounterMaxLength(length)

    override fun setEnabled(enabled: Boolean) {
        // The TextFieldView behaviour (input, layout and stroke), not ConstraintLayout's.
        setFieldEnabled(enabled)
        // The icon follows the field's enabled state, so masking matches the rest of the field.
        txtFieldBinding.iconView.isEnabled = enabled
    }

    override fun setErrorText(message: CharSequence?) = updateErrorMessage(message)

    override fun setHelperText(sequence: CharSequence?) {
        txtHelperText.setTextOrHide(sequence)
    }

    override fun setHintText(sequence: CharSequence?) {
        editTextLayout.hint = sequence
    }

    override fun setIconRes(iconRes: Int) = updateCounterText(iconRes)

    override fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    override fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    override fun setLabelText(label: CharSequence?) = updateLabelVisibility(label)

    fun setPasswordMasked(pwMasked: Boolean) {
        passwordMasked = pwMasked

        // The caret position is read before the transformation changes and set again afterwards;
        // for example, a caret at 6 in an 8-character password stays at 6 after revealing or
        // masking.
        val selection: Int = editText.selectionEnd
        editText.transformationMethod = if (passwordMasked) PasswordTransformationMethod.getInstance() else null
        editText.setSelection(selection)

        val icon: Drawable = if (passwordMasked) passwordMaskedIcon else passwordRevealedIcon
        passwordVisibilityImage.setImageDrawable(icon)

        // Tint the image
        val textColors = editText.textColors
        passwordVisibilityImage.setImageTint(textColors)

        // Done last so that the stroke is redrawn for the current error state after each change of
        // masking.
        updateStrokeColor()
    }

    override fun setText(sequence: CharSequence?) {
        editText.setText(sequence)
    }

    /**
     * This overload passes an Editable straight to the input.
     */
    fun setText(editable: Editable?) {
        editText.setText(editable)
    }

    companion object {
        const val UNUSED = 0
    }
}
