/*
 * Holds one int dimen with value equality: equals and hashCode use only dimen. toString hands the
 * "Dimension(dimen=" prefix, dimen and ')' to StringBuilders.appendAndClose.
 */
package unnamed;

public final class DimenSpacer {
    public final int dimen;

    public DimenSpacer(int dimen) {
        this.dimen = dimen;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same-instance check runs before the type check; because the class is final, the
        // instanceof test admits only DimenSpacer itself.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DimenSpacer)) {
            return false;
        }
        DimenSpacer dimension = (DimenSpacer) obj;
        return this.dimen == dimension.dimen;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.dimen);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Dimension(dimen="), this.dimen, ')');
    }
}
