/*
 * A value holding a single success flag, with equality and hashing based on that flag alone.
 */
package unnamed;

public final class ForgotPasswordState {
    public final boolean success;

    public ForgotPasswordState(boolean success) {
        this.success = success;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ForgotPasswordState
                && this.success == ((ForgotPasswordState) object).success;
    }

    public int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public String toString() {
        // The printed label is ForgotPassword rather than the class name.
        return MiscUtils2.appendBoolChar(new StringBuilder("ForgotPassword(success="), this.success, ')');
    }
}
