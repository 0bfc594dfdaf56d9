/*
 * Builds a phone number text field: the shared label, helper, error and counter layout is inflated
 * into this ConstraintLayout, and its view stub is then filled with a country code input, a phone
 * number input and an icon. The stub is inflated first in init, so txtFieldBinding exists before
 * applyXmlAttributes and the country code hint and text attributes are read. Most TextFieldView
 * calls act on the phone number input through editText. The country code input cannot be typed
 * into, gets clicks through setCountryCodeClickListener, swaps its background on error, and
 * travels in the saved state.
 */
package com.velvizo.android.uicomponents.primitives.textfields

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout
import com.velvizo.android.uicomponents.primitives.VtrDivider
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R

import unnamed.PhoneNumberFieldBinding
import unnamed.TextFieldLayoutBinding
import unnamed.TextFieldView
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

/**
 * Text field with a read-only country code box next to the phone number input.
 */
class VtrTextFieldPhoneNumberAndCode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), TextFieldView {

    /**
     * Inflates the shared label, helper, error and counter views and attaches them to this view;
     * its viewStub later receives the phone-specific content.
     */
    private val layoutBinding = TextFieldLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned only inside the stub's inflate listener during init; reading it before inflate()
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var txtFieldBinding: PhoneNumberFieldBinding
    /**
     * -1 means no max length has been set; it is saved and restored with the instance state.
     */
    private var maxLength: Int = -1
    /**
     * clearErrorState reads this to pick the country code background.
     */
    private var hasError: Boolean = false

    private val iconDropdown: IconView
        get() = txtFieldBinding.imgIcon

    init {
        // inflate the field's content layout
        (layoutBinding.viewStub as ViewStub).apply {
            // The listener runs synchronously inside inflate() below, so it must be registered
            // before that call. Each required child is looked up and a NullPointerException naming
            // the missing id is thrown, so the binding is never built partially.
            setOnInflateListener { _, view ->
                // bind the child views
                if (ViewBindings.findChildViewById<VtrDivider>(view, R.id.divPhoneNumber) == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.divPhoneNumber))
                }
                val countryCode = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edtCountryCode)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edtCountryCode))
                val phoneNumber = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edtPhoneNumber)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edtPhoneNumber))
                val icon = ViewBindings.findChildViewById<IconView>(view, R.id.imgIcon)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgIcon))
                // the stub's root is expected to be a ConstraintLayout
                view as ConstraintLayout
                txtFieldBinding = PhoneNumberFieldBinding(countryCode, phoneNumber, icon)
                // Child state saving is turned off so the inputs' text comes back only through
                // this view's onSaveInstanceState and onRestoreInstanceState.
                editText.isSaveEnabled = false
                editText.isSingleLine = true
                edtCountryCode.isSaveEnabled = false
                editText.isSingleLine = true
                // The icon takes the number input's text color list, so its tint follows the same
                // enabled and disabled states as the text.
                iconDropdown.setImageTint(editText.textColors)
                edtCountryCode
                    .also { phoneCode ->
                        phoneCode.clearFocus()
                        // With the key listener and movement method removed the code box cannot be
                        // typed into; setOnClickListener in setCountryCodeClickListener makes it
                        // clickable again.
                        phoneCode.isClickable = false
                        phoneCode.movementMethod = null
                        phoneCode.keyListener = null
                    }
            }
            // The layout resource must be set before inflate(), which triggers the listener above.
            layoutResource = R.layout.view_stub_text_field_phone_number_code
            inflate()
        }

        // Runs after inflate() because it works through the bound child views.
        applyXmlAttributes(context, attrs)
        val styledAttr = context.obtainStyledAttributes(attrs, R.styleable.TextFieldPhoneNumberAndCodeStyle)
        val value = TypedValue()
        // Styleable index 0 feeds the hint and index 1 the text; takeIf gives null when an
        // attribute is absent, which leaves the hint or text empty. The one TypedValue is reused
        // for both reads.
        setCountryCodeHint(value.takeIf { styledAttr.getValue(0, it) }?.coerceToString())
        setCountryCodeText(value.takeIf { styledAttr.getValue(1, it) }?.coerceToString())
        // The TypedArray must not be used after recycle, so both reads happen above.
        styledAttr.recycle()

        // Focus changes on the number input redraw the stroke; focus changes on the country code
        // input also rerun clearErrorState, which swaps its background.
        editText.setOnFocusChangeListener { _, _ ->
            updateStrokeColor()
        }

        edtCountryCode.setOnFocusChangeListener { _, _ ->
            clearErrorState()
        }
    }

    private fun setCountryCodeHint(hint: CharSequence?) {
        edtCountryCode.hint = hint
    }

    override fun setIconRes(iconRes: Int) = updateCounterText(iconRes)
    override fun setCompoundDrawables(
        start: Drawable?,
        tint: ColorStateList?,
        end: Drawable?,
        tintEnd: ColorStateList?
    ) = setCompoundDrawableTints(start, tint, end, tintEnd)

    /**
     * Refreshes the stroke and the country code background for the current error state
     */
    override fun clearErrorState() {
        updateStrokeColor()
        // Chooses the error or normal background selector from hasError; each call loads a fresh
        // drawable.
        edtCountryCode.background = if (hasError) edtCountryCode.context.getDrawable(R.drawable.selector_text_field_error_bg) else edtCountryCode.context.getDrawable(R.drawable.selector_text_field_bg)
    }

    /**
     * Returns an empty string when the country code text is null.
     */
    val countryCodeText: String
        get() = edtCountryCode.text?.toString().orEmpty()

    /**
     * editText, which backs most of the interface calls, is the phone number input.
     */
    override fun getEditText(): AppCompatEditText = txtFieldBinding.edtPhoneNumber
    /**
     * No TextInputLayout exists here; setHintText depends on this being null.
     */
    override fun getEditTextLayout(): TextInputLayout? = null
    val edtCountryCode: AppCompatEditText
        get() = txtFieldBinding.edtCountryCode
    val edtPhoneNumber: AppCompatEditText
        get() = editText
    override fun getFieldId(): Int = id
    override fun getMaxLength(): Int = maxLength
    override fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }
    override fun getHasError(): Boolean = hasError
    override fun setHasError(hasError: Boolean) {
        this.hasError = hasError
    }
    val phoneNumberText: String
        get() = textFieldText?.toString().orEmpty()
    val textFieldText: Editable?
        get() = editText.text
    /**
     * These casts throw ClassCastException if the shared layout uses another view type for these
     * ids.
     */
    override fun getTxtCountText(): VtrTextView = layoutBinding.txtCountText as VtrTextView
    override fun getTxtErrorText(): VtrTextView = layoutBinding.txtErrorText as VtrTextView
    override fun getTxtHelperText(): VtrTextView = layoutBinding.txtHelperText as VtrTextView
    override fun getTxtLabel(): VtrTextView = layoutBinding.txtLabel as VtrTextView

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as? TextFieldSavedState
        super.onRestoreInstanceState(savedState?.superState)
        editText.text = SpannableStringBuilder(savedState?.text)
        setCounterMaxLength(savedState?.maxLength ?: -1)
        hasError = savedState?.hasError ?: false
        // The saved state's errorText slot carries the country code text, as written in
        // onSaveInstanceState.
        edtCountryCode.text = SpannableStringBuilder(savedState?.errorText)
        // Runs last so the stroke and the code box background match the restored hasError.
        clearErrorState()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return TextFieldSavedState(
            superState,
            editText.text.toString(),
            maxLength,
            hasError,
            errorText = edtCountryCode.text.toString(),
        )
    }

    override fun setCounterEnabled(isEnabled: Boolean) {
        txtCountText.setViewVisible(isEnabled)
    }

    override fun setCounterMaxLength(length: Int) {
        updateCounterMaxLength(length)
    }

    /**
     * Setting a click listener makes the code box clickable, undoing isClickable = false from
     * init.
     */
    fun setCountryCodeClickListener(onClickListener: (View) -> Unit) {
        edtCountryCode.setOnClickListener(onClickListener)
    }

    fun setCountryCodeText(charSequence: CharSequence?) {
        edtCountryCode.setText(charSequence)
    }

    /**
     * Besides setFieldEnabled, the country code input and the icon get the same enabled state
     * here.
     */
    override fun setEnabled(isEnabled: Boolean) {
        setFieldEnabled(isEnabled)
        edtCountryCode.isEnabled = isEnabled
        iconDropdown.isEnabled = isEnabled
    }

    override fun setErrorText(message: CharSequence?) = updateErrorMessage(message)
    override fun setHelperText(message: CharSequence?) = txtHelperText.setTextOrHide(message)
    override fun setHintText(newHint: CharSequence?) {
        editTextLayout?.hint = newHint
        // This field has no layout (getEditTextLayout is null), so the hint goes on the number input.
        editText.hint = newHint
    }

    override fun setImeOptions(imeOption: Int) {
        editText.imeOptions = imeOption
    }

    override fun setInputType(type: Int) {
        editText.inputType = type
    }

    override fun setLabelText(label: CharSequence?) = updateLabelVisibility(label)

    /**
     * Same as setText(CharSequence): the text goes into the phone number input.
     */
    fun setPhoneNumberText(charSequence: CharSequence?) = setText(charSequence)

    override fun setText(charSequence: CharSequence?) {
        editText.setText(charSequence)
    }

    /**
     * Assigns the Editable through the text property, unlike the CharSequence overload, which
     * calls setText.
     */
    fun setText(editable: Editable?) {
        editText.text = editable
    }
}
