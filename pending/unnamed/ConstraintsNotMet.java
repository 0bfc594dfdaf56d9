/*
 * An event that carries an integer reason code. Equality and the hash use only that code, so two
 * instances with the same reason are interchangeable. toString renders, for example,
 * ConstraintsNotMet(reason=3).
 */
package unnamed;

public final class ConstraintsNotMet extends AccessEvent {

    public final int reason;

    public ConstraintsNotMet(int reason) {
        super();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other_obj) {
        if (this == other_obj) {
            return true;
        }

        // Subclasses or other event types never compare equal, even when they carry the same
        // reason.
        if (!(other_obj instanceof ConstraintsNotMet)) {
            return false;
        }

        return this.reason == ((ConstraintsNotMet) other_obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstraintsNotMet(reason=");
        return sb.append(this.reason).append(')').toString();
    }
}
