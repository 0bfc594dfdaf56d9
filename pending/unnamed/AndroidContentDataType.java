/*
 * Wraps one int autofill type as a value: equals, hashCode and toString all use that int alone, so
 * two instances holding the same int are equal.
 */
package unnamed;

public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int i) {
        this.androidAutofillType = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AndroidContentDataType) {
            int i = ((AndroidContentDataType) obj).androidAutofillType;
            int i2 = this.androidAutofillType;
            if (i2 == i) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    public final String toString() {
        // Builds the text from the prefix, the int and a closing parenthesis.
        return TextFormatting.concatWithIntChar("AndroidContentDataType(androidAutofillType=", this.androidAutofillType, ')');
    }
}
