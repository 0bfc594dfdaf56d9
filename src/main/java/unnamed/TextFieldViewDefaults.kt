package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat
import com.velvizo.mobile.android.R

/*
 * The behaviour the text fields (VtrTextFieldStandard, VtrTextFieldTrailingIcon,
 * VtrTextFieldPhoneNumberAndCode, VtrTextFieldPassword) share: their TextFieldView overrides hand
 * on to these.
 */

/**
 * Applies the field's XML attributes once its stub is inflated. StyleableIds.ATTRS_T opens with
 * android:enabled, android:text, android:inputType and android:imeOptions (indices 0 to 3), the
 * attributes TextFieldView has setters for; an attribute that is not given leaves the input as it is.
 */
fun TextFieldView.applyXmlAttributes(context: Context, attrs: AttributeSet?) {
    val styledAttrs = context.obtainStyledAttributes(attrs, StyleableIds.ATTRS_T)
    setEnabled(styledAttrs.getBoolean(0, true))
    if (styledAttrs.hasValue(1)) setText(styledAttrs.getText(1))
    if (styledAttrs.hasValue(2)) setInputType(styledAttrs.getInt(2, InputType.TYPE_CLASS_TEXT))
    if (styledAttrs.hasValue(3)) setImeOptions(styledAttrs.getInt(3, EditorInfo.IME_NULL))
    styledAttrs.recycle()
}

/**
 * Puts the drawables at the input's start and end, each tinted with the tint that follows it.
 * They are mutated first, so other users of the same drawable keep their colour.
 */
fun TextFieldView.setCompoundDrawableTints(
    start: Drawable?,
    startTint: ColorStateList?,
    end: Drawable?,
    endTint: ColorStateList?,
) {
    val tintedStart = start?.mutate()?.also { it.setTintList(startTint) }
    val tintedEnd = end?.mutate()?.also { it.setTintList(endTint) }
    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(tintedStart, null, tintedEnd, null)
}

/** Enables or disables the input and its layout, then redraws the stroke for the new state. */
fun TextFieldView.setFieldEnabled(enabled: Boolean) {
    editText.isEnabled = enabled
    editTextLayout?.isEnabled = enabled
    updateStrokeColor()
}

/**
 * Limits the input to length characters and shows the limit in the counter; -1 (the default, and
 * a restored state without a limit) leaves the input unlimited.
 */
fun TextFieldView.updateCounterMaxLength(length: Int) {
    maxLength = length
    editText.filters = if (length >= 0) arrayOf(InputFilter.LengthFilter(length)) else emptyArray()
    updateCounterText(editText.length())
}

/** Shows count against the limit ("3/15"), or the count alone while there is no limit. */
fun TextFieldView.updateCounterText(count: Int) {
    txtCountText.text = if (maxLength >= 0) "$count/$maxLength" else count.toString()
}

/**
 * Shows the error message; a null or blank one clears the error. hasError follows it before
 * clearErrorState redraws the field for it.
 */
fun TextFieldView.updateErrorMessage(message: CharSequence?) {
    hasError = !message.isNullOrBlank()
    txtErrorText.setTextOrHide(message)
    clearErrorState()
}

/** Sets the label; the label is hidden while it has no text. */
fun TextFieldView.updateLabelVisibility(label: CharSequence?) {
    txtLabel.setTextOrHide(label)
}

/** Draws the input's box in the error stroke while hasError is set, else in the normal one. */
fun TextFieldView.updateStrokeColor() {
    val editText = editText
    editText.background = AppCompatResources.getDrawable(
        editText.context,
        if (hasError) R.drawable.selector_text_field_error_bg else R.drawable.selector_text_field_bg,
    )
}

/** Tints the image with a colour state list (the fields' icons follow their text colours). */
fun ImageView.setImageTint(tint: ColorStateList?) {
    ImageViewCompat.setImageTintList(this, tint)
}
