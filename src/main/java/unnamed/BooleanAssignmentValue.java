/*
 * Value object wrapping one boolean as an AssignmentValue; equality, hash and text are all derived
 * from that boolean alone.
 */
package unnamed;

public final class BooleanAssignmentValue implements AssignmentValue {
    public final boolean value;

    public BooleanAssignmentValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // null and every other type compare unequal, since instanceof is false for them.
        if (!(o instanceof BooleanAssignmentValue)) {
            return false;
        }
        BooleanAssignmentValue other = (BooleanAssignmentValue) o;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps the hash consistent
        // with equals.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "BooleanAssignmentValue(value=" + this.value + ")";
    }
}
