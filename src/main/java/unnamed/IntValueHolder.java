/*
 * Wraps one int with equality by value; hashCode returns the int itself, so two holders of 7 are
 * equal and share hash 7.
 */
package unnamed;

public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // null and other types are unequal, because instanceof fails for them.
        if (o instanceof IntValueHolder) {
            int otherValue = ((IntValueHolder) o).value;
            return this.value == otherValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
