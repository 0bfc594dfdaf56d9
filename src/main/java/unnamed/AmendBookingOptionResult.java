/*
 * Holds the outcome of amending a booking option. Equality and hash depend only on the success
 * flag, and toString prints the value as AmendBookingOption(success=...).
 */
package unnamed;

public final class AmendBookingOptionResult {
    public final boolean success;

    public AmendBookingOptionResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean obj2;
        // Identity returns true at once. Any other object that is not an AmendBookingOptionResult,
        // including null, compares unequal because instanceof is false for null.
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof AmendBookingOptionResult) {
                if (this.success == ((AmendBookingOptionResult) obj).success) {
                    obj2 = true;
                } else {
                    obj2 = false;
                }
            } else {
                obj2 = false;
            }
        }
        return obj2;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AmendBookingOption(success=");
        stringBuilder.append(this.success);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
