/*
 * Stateless analytics event singleton with a fixed label. Any two instances are equal and share
 * one constant hash, which keeps equals and hashCode consistent.
 */
package unnamed;

public final class StrongPasswordRequirementsVisibleEvent extends ComposeUiUtils2 {

    public static final StrongPasswordRequirementsVisibleEvent INSTANCE = new StrongPasswordRequirementsVisibleEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StrongPasswordRequirementsVisibleEvent;
    }

    @Override
    public final String getLabel() {
        // Label string reported for this event, separate from the toString text.
        return "vi_strong_password_requirements_visible";
    }

    @Override
    public final int hashCode() {
        return -1696177124;
    }

    public final String toString() {
        return "AnalyticsStrongPasswordRequirementsVisible";
    }
}
