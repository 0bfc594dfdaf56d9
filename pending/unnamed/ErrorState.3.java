package unnamed;

/**
 * Equality and hash depend only on isOnline, so errors with the same flag are interchangeable.
 */
public final class ErrorState extends ConnectivityState {
    public final boolean isOnline;

    public ErrorState(boolean isOnline) {
        this.isOnline = isOnline;
    }

    @Override
    public final boolean isOnline() {
        return isOnline;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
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
        // Prints as Error(isOnline=…), not under the class name.
        return StringBuilderUtils.appendAndClose(new StringBuilder("Error(isOnline="), isOnline, ')');
    }
}
