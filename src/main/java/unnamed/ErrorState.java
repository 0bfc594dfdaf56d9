/*
 * A value-style UI state carrying one boolean; equality, hashing and text form all depend only on
 * isOnline.
 */
package unnamed;

/**
 * Represents an error state, containing an online flag.
 */
public final class ErrorState extends UiState {

    public final boolean isOnline;

    public ErrorState(boolean isOnline) {
        this.isOnline = isOnline;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make
        // equality asymmetric.
        if (!(o instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) o;
        return isOnline == other.isOnline;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isOnline);
    }

    @Override
    public final String toString() {
        // The text begins with "Error(isOnline=", and appendBoolChar receives the flag and the
        // closing ')'.
        return MiscUtils2.appendBoolChar(new StringBuilder("Error(isOnline="), isOnline, ')');
    }
}
