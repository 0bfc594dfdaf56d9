/*
 * A Condition that carries an online flag, and check returns that flag as it is. Equality, hashing
 * and the text form depend only on the flag, so any two instances with the same flag are
 * interchangeable.
 */
package unnamed;

public final class NotLoggedInState extends Condition {
    public final boolean isOnline;

    public NotLoggedInState(boolean isOnline) {
        this.isOnline = isOnline;
    }

    @Override
    public final boolean check() {
        return this.isOnline;
    }

    @Override
    public final boolean equals(Object arg3) {
        if(this == arg3) {
            return true;
        }

        // Only NotLoggedInState instances can compare equal; a null argument also returns false
        // here.
        if(!(arg3 instanceof NotLoggedInState)) {
            return false;
        }

        if(this.isOnline != ((NotLoggedInState)arg3).isOnline) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOnline);
    }

    @Override
    public final String toString() {
        return RuntimeHelpers.appendWithSuffix(new StringBuilder("NotLoggedIn(isOnline="), this.isOnline, ')');
    }
}
