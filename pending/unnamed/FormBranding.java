/*
 * An immutable bundle of 33 long values, one for each form element color. The values are stored
 * raw but treated as unsigned. equals compares each pair with ULong.equals_impl0, hashCode mixes
 * them with ULong.hashCode_impl and MiscUtils5.hashCombine, and toString prints each one through
 * ColorValues.format. The constructor and all three methods walk the fields in the same fixed
 * order, from formSubmitButton to formDatePickerIcon.
 */
package unnamed;

import kotlin.ULong;

public final class FormBranding {
    /**
     * The fields are declared alphabetically, but the constructor, equals, hashCode and toString
     * use a different order: buttons first, then background, titles, options, inputs, confirmation
     * buttons, progress bar and icons. A new field must be added in all four places, or equality
     * and hashing stop agreeing.
     */
    public final long formBackButton;
    public final long formBackButtonText;
    public final long formBackground;
    public final long formCellIconBackgroundDisabled;
    public final long formCellIconDisabled;
    public final long formConfirmationButtonCancel;
    public final long formConfirmationButtonCancelBorder;
    public final long formConfirmationButtonCancelText;
    public final long formConfirmationButtonLeave;
    public final long formConfirmationButtonLeaveText;
    public final long formDatePickerIcon;
    public final long formInputBackground;
    public final long formInputBorder;
    public final long formInputBorderActive;
    public final long formInputBorderError;
    public final long formInputFooterLabel;
    public final long formInputText;
    public final long formInputTitleText;
    public final long formNextButton;
    public final long formNextButtonText;
    public final long formOptionButtonBackground;
    public final long formOptionButtonBorder;
    public final long formOptionButtonBorderRequired;
    public final long formOptionButtonBorderSelected;
    public final long formOptionButtonIcon;
    public final long formOptionButtonText;
    public final long formOptionTextError;
    public final long formOptionTitle;
    public final long formProgressBarForeground;
    public final long formSubTitleText;
    public final long formSubmitButton;
    public final long formSubmitButtonText;
    public final long formTitleText;

    /**
     * The 33 values are taken by position with no checks, so swapped arguments silently give an
     * element the wrong color. Tracing the assignments below: j is formSubmitButton, j7 is
     * formBackground, j18 is formInputBorder, j24 is formConfirmationButtonLeave and j33 is
     * formDatePickerIcon.
     */
    public FormBranding(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, long j25, long j26, long j27, long j28, long j29, long j30, long j31, long j32, long j33) {
        // Arguments 1 to 6 come in pairs of a button and its text: submit, next, then back.
        this.formSubmitButton = j;
        this.formSubmitButtonText = j2;
        this.formNextButton = j3;
        this.formNextButtonText = j4;
        this.formBackButton = j5;
        this.formBackButtonText = j6;
        // Arguments 7 to 9 are the screen background, the title text and the subtitle text.
        this.formBackground = j7;
        this.formTitleText = j8;
        this.formSubTitleText = j9;
        // Arguments 10 to 16 are for option items: title, button background, button text, button
        // border, selected border, required border, then error text.
        this.formOptionTitle = j10;
        this.formOptionButtonBackground = j11;
        this.formOptionButtonText = j12;
        this.formOptionButtonBorder = j13;
        this.formOptionButtonBorderSelected = j14;
        this.formOptionButtonBorderRequired = j15;
        this.formOptionTextError = j16;
        // Arguments 17 to 23 are for text inputs: footer label, border, active border, error
        // border, title text, input text and background.
        this.formInputFooterLabel = j17;
        this.formInputBorder = j18;
        this.formInputBorderActive = j19;
        this.formInputBorderError = j20;
        this.formInputTitleText = j21;
        this.formInputText = j22;
        this.formInputBackground = j23;
        // Arguments 24 to 28 are for the confirmation buttons: leave and its text, then cancel,
        // its text and its border.
        this.formConfirmationButtonLeave = j24;
        this.formConfirmationButtonLeaveText = j25;
        this.formConfirmationButtonCancel = j26;
        this.formConfirmationButtonCancelText = j27;
        this.formConfirmationButtonCancelBorder = j28;
        // Arguments 29 to 33 are the progress bar foreground, the disabled cell icon background,
        // the disabled cell icon, the option button icon and the date picker icon.
        this.formProgressBarForeground = j29;
        this.formCellIconBackgroundDisabled = j30;
        this.formCellIconDisabled = j31;
        this.formOptionButtonIcon = j32;
        this.formDatePickerIcon = j33;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips every comparison and falls through to the final return true.
        if (this != obj) {
            // Null, or any object that is not a FormBranding, gives false before any cast, so
            // foreign types never cause a ClassCastException.
            if (!(obj instanceof FormBranding)) {
                return false;
            }
            long j = this.formSubmitButton;
            FormBranding obj1 = (FormBranding) obj;
            long j2 = obj1.formSubmitButton;
            int j_imp = ColorValues.marker;
            // Compares the 33 pairs in constructor order and stops at the first mismatch.
            // ULong.equals_impl0 compares the two raw longs, so two instances are equal only when
            // every value matches bit for bit. For example, two instances that differ only in
            // formDatePickerIcon pass every earlier test and return false at the last one.
            if (!ULong.equals_impl0(j, j2) || !ULong.equals_impl0(this.formSubmitButtonText, obj1.formSubmitButtonText) || !ULong.equals_impl0(this.formNextButton, obj1.formNextButton) || !ULong.equals_impl0(this.formNextButtonText, obj1.formNextButtonText) || !ULong.equals_impl0(this.formBackButton, obj1.formBackButton) || !ULong.equals_impl0(this.formBackButtonText, obj1.formBackButtonText) || !ULong.equals_impl0(this.formBackground, obj1.formBackground) || !ULong.equals_impl0(this.formTitleText, obj1.formTitleText) || !ULong.equals_impl0(this.formSubTitleText, obj1.formSubTitleText) || !ULong.equals_impl0(this.formOptionTitle, obj1.formOptionTitle) || !ULong.equals_impl0(this.formOptionButtonBackground, obj1.formOptionButtonBackground) || !ULong.equals_impl0(this.formOptionButtonText, obj1.formOptionButtonText) || !ULong.equals_impl0(this.formOptionButtonBorder, obj1.formOptionButtonBorder) || !ULong.equals_impl0(this.formOptionButtonBorderSelected, obj1.formOptionButtonBorderSelected) || !ULong.equals_impl0(this.formOptionButtonBorderRequired, obj1.formOptionButtonBorderRequired) || !ULong.equals_impl0(this.formOptionTextError, obj1.formOptionTextError) || !ULong.equals_impl0(this.formInputFooterLabel, obj1.formInputFooterLabel) || !ULong.equals_impl0(this.formInputBorder, obj1.formInputBorder) || !ULong.equals_impl0(this.formInputBorderActive, obj1.formInputBorderActive) || !ULong.equals_impl0(this.formInputBorderError, obj1.formInputBorderError) || !ULong.equals_impl0(this.formInputTitleText, obj1.formInputTitleText) || !ULong.equals_impl0(this.formInputText, obj1.formInputText) || !ULong.equals_impl0(this.formInputBackground, obj1.formInputBackground) || !ULong.equals_impl0(this.formConfirmationButtonLeave, obj1.formConfirmationButtonLeave) || !ULong.equals_impl0(this.formConfirmationButtonLeaveText, obj1.formConfirmationButtonLeaveText) || !ULong.equals_impl0(this.formConfirmationButtonCancel, obj1.formConfirmationButtonCancel) || !ULong.equals_impl0(this.formConfirmationButtonCancelText, obj1.formConfirmationButtonCancelText) || !ULong.equals_impl0(this.formConfirmationButtonCancelBorder, obj1.formConfirmationButtonCancelBorder) || !ULong.equals_impl0(this.formProgressBarForeground, obj1.formProgressBarForeground) || !ULong.equals_impl0(this.formCellIconBackgroundDisabled, obj1.formCellIconBackgroundDisabled) || !ULong.equals_impl0(this.formCellIconDisabled, obj1.formCellIconDisabled) || !ULong.equals_impl0(this.formOptionButtonIcon, obj1.formOptionButtonIcon) || !ULong.equals_impl0(this.formDatePickerIcon, obj1.formDatePickerIcon)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int j_imp = ColorValues.marker;
        // Starts with the hash of formSubmitButton times 31. It then feeds the running value, the
        // constant 31 and each following field, from formSubmitButtonText through
        // formOptionButtonIcon, into MiscUtils5.hashCombine. Finally it adds the hash of
        // formDatePickerIcon without another combine step. Every field that equals compares goes
        // into the hash, so equal instances hash equally. A field added to equals must also be
        // added here.
        return ULong.hashCode_impl(this.formDatePickerIcon) + MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(ULong.hashCode_impl(this.formSubmitButton) * 31, 31, this.formSubmitButtonText), 31, this.formNextButton), 31, this.formNextButtonText), 31, this.formBackButton), 31, this.formBackButtonText), 31, this.formBackground), 31, this.formTitleText), 31, this.formSubTitleText), 31, this.formOptionTitle), 31, this.formOptionButtonBackground), 31, this.formOptionButtonText), 31, this.formOptionButtonBorder), 31, this.formOptionButtonBorderSelected), 31, this.formOptionButtonBorderRequired), 31, this.formOptionTextError), 31, this.formInputFooterLabel), 31, this.formInputBorder), 31, this.formInputBorderActive), 31, this.formInputBorderError), 31, this.formInputTitleText), 31, this.formInputText), 31, this.formInputBackground), 31, this.formConfirmationButtonLeave), 31, this.formConfirmationButtonLeaveText), 31, this.formConfirmationButtonCancel), 31, this.formConfirmationButtonCancelText), 31, this.formConfirmationButtonCancelBorder), 31, this.formProgressBarForeground), 31, this.formCellIconBackgroundDisabled), 31, this.formCellIconDisabled), 31, this.formOptionButtonIcon);
    }

    @Override
    public final String toString() {
        // Each value is formatted first, in constructor order. The local names are offset for the
        // first three buttons: formSubmitButtonText holds the formatted formSubmitButton, and
        // formSubmitButtonText2 holds the formatted formSubmitButtonText. The next and back pairs
        // follow the same pattern, so check which field a local came from before reusing it.
        String formSubmitButtonText = ColorValues.format(this.formSubmitButton);
        String formSubmitButtonText2 = ColorValues.format(this.formSubmitButtonText);
        String formNextButtonText = ColorValues.format(this.formNextButton);
        String formNextButtonText2 = ColorValues.format(this.formNextButtonText);
        String formBackButtonText = ColorValues.format(this.formBackButton);
        String formBackButtonText2 = ColorValues.format(this.formBackButtonText);
        String formBackgroundText = ColorValues.format(this.formBackground);
        String formTitleText = ColorValues.format(this.formTitleText);
        String formSubTitleText = ColorValues.format(this.formSubTitleText);
        String formOptionTitleText = ColorValues.format(this.formOptionTitle);
        String formOptionButtonBackgroundText = ColorValues.format(this.formOptionButtonBackground);
        String formOptionButtonText = ColorValues.format(this.formOptionButtonText);
        String formOptionButtonBorderText = ColorValues.format(this.formOptionButtonBorder);
        String formOptionButtonBorderSelectedText = ColorValues.format(this.formOptionButtonBorderSelected);
        String formOptionButtonBorderRequiredText = ColorValues.format(this.formOptionButtonBorderRequired);
        String formOptionTextErrorText = ColorValues.format(this.formOptionTextError);
        String formInputFooterLabelText = ColorValues.format(this.formInputFooterLabel);
        String formInputBorderText = ColorValues.format(this.formInputBorder);
        String formInputBorderActiveText = ColorValues.format(this.formInputBorderActive);
        String formInputBorderErrorText = ColorValues.format(this.formInputBorderError);
        String formInputTitleTextText = ColorValues.format(this.formInputTitleText);
        String formInputTextText = ColorValues.format(this.formInputText);
        String formInputBackgroundText = ColorValues.format(this.formInputBackground);
        String formConfirmationButtonLeaveText = ColorValues.format(this.formConfirmationButtonLeave);
        String formConfirmationButtonLeaveTextText = ColorValues.format(this.formConfirmationButtonLeaveText);
        String formConfirmationButtonCancelText = ColorValues.format(this.formConfirmationButtonCancel);
        String formConfirmationButtonCancelTextText = ColorValues.format(this.formConfirmationButtonCancelText);
        String formConfirmationButtonCancelBorderText = ColorValues.format(this.formConfirmationButtonCancelBorder);
        String formProgressBarForegroundText = ColorValues.format(this.formProgressBarForeground);
        String formCellIconBackgroundDisabledText = ColorValues.format(this.formCellIconBackgroundDisabled);
        String formCellIconDisabledText = ColorValues.format(this.formCellIconDisabled);
        String formOptionButtonIconText = ColorValues.format(this.formOptionButtonIcon);
        String formDatePickerIconText = ColorValues.format(this.formDatePickerIcon);
        // concatFive starts the builder with the opening text and first label, the submit button
        // value, the next label, its value, and the label for formNextButton. Each appendFour call
        // then adds a value, the next label, another value and the label after that. The text
        // therefore always ends in a label waiting for its value, and reads
        // FormBranding(formSubmitButton=..., formSubmitButtonText=..., formNextButton=... and so
        // on.
        StringBuilder content = StaticHelpers.concatFive("FormBranding(formSubmitButton=", formSubmitButtonText, ", formSubmitButtonText=", formSubmitButtonText2, ", formNextButton=");
        StringHelpers.appendFour(content, formNextButtonText, ", formNextButtonText=", formNextButtonText2, ", formBackButton=");
        StringHelpers.appendFour(content, formBackButtonText, ", formBackButtonText=", formBackButtonText2, ", formBackground=");
        StringHelpers.appendFour(content, formBackgroundText, ", formTitleText=", formTitleText, ", formSubTitleText=");
        StringHelpers.appendFour(content, formSubTitleText, ", formOptionTitle=", formOptionTitleText, ", formOptionButtonBackground=");
        StringHelpers.appendFour(content, formOptionButtonBackgroundText, ", formOptionButtonText=", formOptionButtonText, ", formOptionButtonBorder=");
        StringHelpers.appendFour(content, formOptionButtonBorderText, ", formOptionButtonBorderSelected=", formOptionButtonBorderSelectedText, ", formOptionButtonBorderRequired=");
        StringHelpers.appendFour(content, formOptionButtonBorderRequiredText, ", formOptionTextError=", formOptionTextErrorText, ", formInputFooterLabel=");
        StringHelpers.appendFour(content, formInputFooterLabelText, ", formInputBorder=", formInputBorderText, ", formInputBorderActive=");
        StringHelpers.appendFour(content, formInputBorderActiveText, ", formInputBorderError=", formInputBorderErrorText, ", formInputTitleText=");
        StringHelpers.appendFour(content, formInputTitleTextText, ", formInputText=", formInputTextText, ", formInputBackground=");
        StringHelpers.appendFour(content, formInputBackgroundText, ", formConfirmationButtonLeave=", formConfirmationButtonLeaveText, ", formConfirmationButtonLeaveText=");
        StringHelpers.appendFour(content, formConfirmationButtonLeaveTextText, ", formConfirmationButtonCancel=", formConfirmationButtonCancelText, ", formConfirmationButtonCancelText=");
        StringHelpers.appendFour(content, formConfirmationButtonCancelTextText, ", formConfirmationButtonCancelBorder=", formConfirmationButtonCancelBorderText, ", formProgressBarForeground=");
        StringHelpers.appendFour(content, formProgressBarForegroundText, ", formCellIconBackgroundDisabled=", formCellIconBackgroundDisabledText, ", formCellIconDisabled=");
        StringHelpers.appendFour(content, formCellIconDisabledText, ", formOptionButtonIcon=", formOptionButtonIconText, ", formDatePickerIcon=");
        // Adds the date picker icon value after the last label, closes with a parenthesis and
        // returns the finished string.
        return StringHelpers.appendPairAndGet(formDatePickerIconText, ")", content);
    }
}
