/*
 * Wraps one int so instances with the same value are equal and hash alike; toString hands the
 * prefix, the value and ')' to MiscUtils2.concatWithIntChar.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return MiscUtils2.concatWithIntChar("AutoClearFocusBehavior(value=", this.value, ')');
    }
}
