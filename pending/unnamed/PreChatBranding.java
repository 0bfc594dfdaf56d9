/*
 * Immutable value of ten long fields, with equals, hashCode and toString written out by hand over
 * all ten. equals compares each pair as a Kotlin ULong, which for two 64-bit values is plain
 * bitwise equality, and returns false at the first difference. hashCode folds the fields in
 * declaration order with a multiplier of 31, and toString renders each field through
 * ColorValue.toDisplayString. A new field therefore has to be added to all three methods.
 */
package unnamed;

import kotlin.ULong;

public final class PreChatBranding {
    /**
     * Every field goes through ColorValue.toDisplayString in toString; the constructor stores each
     * value as given, without checks.
     */
    public final long prechatBackground;
    public final long prechatBorder;
    public final long prechatText;
    public final long prechatTextActive;
    public final long prechatButton;
    public final long prechatButtonActive;
    public final long prechatButtonText;
    public final long prechatInputBackground;
    public final long prechatError;
    public final long prechatDisabled;

    public PreChatBranding(long prechatBackground, long prechatBorder, long prechatText, long prechatTextActive, long prechatButton, long prechatButtonActive, long prechatButtonText, long prechatInputBackground, long prechatError,
            long prechatDisabled) {
        this.prechatBackground = prechatBackground;
        this.prechatBorder = prechatBorder;
        this.prechatText = prechatText;
        this.prechatTextActive = prechatTextActive;
        this.prechatButton = prechatButton;
        this.prechatButtonActive = prechatButtonActive;
        this.prechatButtonText = prechatButtonText;
        this.prechatInputBackground = prechatInputBackground;
        this.prechatError = prechatError;
        this.prechatDisabled = prechatDisabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This test also returns false for null, since null is never an instance of any class.
        if (!(o instanceof PreChatBranding)) {
            return false;
        }
        PreChatBranding other = (PreChatBranding) o;
        long prechatBackground = other.prechatBackground;
        int colorValueIndex = ColorValue.STABILITY;
        // Fields are compared in declaration order, and equals_impl0 compares the two 64-bit
        // values directly.
        if (!ULong.equals_impl0(this.prechatBackground, prechatBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.prechatBorder, other.prechatBorder)) {
            return false;
        }
        if (!ULong.equals_impl0(this.prechatText, other.prechatText)) {
            return false;
        }
        if (!ULong.equals_impl0(this.prechatTextActive, other.prechatTextActive)) {
            return false;
        }
        if (!ULong.equals_impl0(this.prechatButton, other.prechatButton)) {
            return false;
        }
        if (!ULong.equals_impl0(this.prechatButtonActive, other.prechatButtonActive)) {
            return false;
        }
        if (!ULong.equals_impl0(this.prechatButtonText, other.prechatButtonText)) {
            return false;
        }
        if (!ULong.equals_impl0(this.prechatInputBackground, other.prechatInputBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.prechatError, other.prechatError)) {
            return false;
        }
        if (!ULong.equals_impl0(this.prechatDisabled, other.prechatDisabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorValueIndex = ColorValue.STABILITY;
        // Starts from the background hash times 31, then for each of the next eight fields,
        // prechatBorder through prechatError, calls hashCombine with the running value, 31 and
        // that field.
        int hash = MiscUtils5.hashCombine(
                MiscUtils5.hashCombine(
                        MiscUtils5.hashCombine(
                                MiscUtils5.hashCombine(
                                        MiscUtils5.hashCombine(
                                                MiscUtils5.hashCombine(
                                                        MiscUtils5.hashCombine(
                                                                MiscUtils5.hashCombine(ULong.hashCode_impl(this.prechatBackground) * 31, 31, this.prechatBorder), 31,
                                                                this.prechatText), 31, this.prechatTextActive), 31, this.prechatButton), 31, this.prechatButtonActive), 31, this.prechatButtonText), 31, this.prechatInputBackground), 31, this.prechatError);
        // The last field's hash is added without another multiplication. ULong.hashCode_impl XORs
        // the high and low 32-bit halves, so 0x0000000100000002 hashes to 3.
        return ULong.hashCode_impl(this.prechatDisabled) + hash;
    }

    @Override
    public final String toString() {
        String background = ColorValue.toDisplayString(prechatBackground);
        String border = ColorValue.toDisplayString(prechatBorder);
        String text = ColorValue.toDisplayString(prechatText);
        String textActive = ColorValue.toDisplayString(prechatTextActive);
        String button = ColorValue.toDisplayString(prechatButton);
        String buttonActive = ColorValue.toDisplayString(prechatButtonActive);
        String buttonText = ColorValue.toDisplayString(prechatButtonText);
        String inputBackground = ColorValue.toDisplayString(prechatInputBackground);
        String error = ColorValue.toDisplayString(prechatError);
        String disabled = ColorValue.toDisplayString(prechatDisabled);
        // Each helper call appends a value followed by the label of the next field, so values and
        // labels must stay paired in this order. The result reads
        // PreChatBranding(prechatBackground=..., ..., prechatDisabled=...).
        StringBuilder builder = StaticHelpers.concatFive("PreChatBranding(prechatBackground=", background, ", prechatBorder=", border, ", prechatText=");
        StringHelpers.appendFour(builder, text, ", prechatTextActive=", textActive, ", prechatButton=");
        StringHelpers.appendFour(builder, button, ", prechatButtonActive=", buttonActive, ", prechatButtonText=");
        StringHelpers.appendFour(builder, buttonText, ", prechatInputBackground=", inputBackground, ", prechatError=");
        // Finishes with the last two values and the closing parenthesis.
        return builder.append(error).append(", prechatDisabled=").append(disabled).append(")").toString();
    }
}
