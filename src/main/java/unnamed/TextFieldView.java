/*
 * Contract for a labeled text-input field. It exposes its edit text and layout, plus separate
 * label, helper, error and counter text views. Setters cover text, hint, icon, input and IME
 * behaviour, length limits, counter, enabled state and error display.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.velvizo.android.uicomponents.primitives.text.VtrTextView;

public interface TextFieldView {
    /**
     * Whether it also changes the value returned by getHasError depends on the implementation.
     */
    void clearErrorState();

    AppCompatEditText getEditText();

    TextInputLayout getEditTextLayout();

    int getFieldId();

    boolean getHasError();

    int getMaxLength();

    VtrTextView getTxtCountText();

    VtrTextView getTxtErrorText();

    VtrTextView getTxtHelperText();

    VtrTextView getTxtLabel();

    /**
     * Takes two drawable-and-tint pairs; each tint goes with the drawable just before it.
     */
    void setCompoundDrawables(Drawable drawable, ColorStateList drawablesTint, Drawable drawable2, ColorStateList drawablesTint2);

    /**
     * Counter display is toggled separately from its limit, which is set through
     * setCounterMaxLength.
     */
    void setCounterEnabled(boolean z);

    void setCounterMaxLength(int maxLength);

    void setEnabled(boolean z);

    void setErrorText(CharSequence errorText);

    void setHasError(boolean hasError);

    void setHelperText(CharSequence helperString);

    void setHintText(CharSequence hint);

    void setIconRes(int res);

    void setImeOptions(int imeOptions);

    void setInputType(int type);

    void setLabelText(CharSequence label);

    void setMaxLength(int maxLength);

    void setText(CharSequence text);
}
