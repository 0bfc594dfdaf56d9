/*
 * Error connectivity state that carries only whether the device is online. Equality and the hash
 * depend on that one flag alone, so two instances with the same flag are interchangeable as map
 * keys or when comparing states.
 */
package unnamed;

public final class ConnectivityErrorState extends ConnectivityState {
    public final boolean isOnline;

    public ConnectivityErrorState(boolean isOnline) {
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
        if (!(o instanceof ConnectivityErrorState)) {
            return false;
        }
        ConnectivityErrorState other = (ConnectivityErrorState) o;
        return isOnline == other.isOnline;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isOnline);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("Error(isOnline="), isOnline, ')');
    }
}
