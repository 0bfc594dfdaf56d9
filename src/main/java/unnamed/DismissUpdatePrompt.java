/*
 * Soft-update event holding three booleans. Equality compares all three in turn and returns false
 * at the first mismatch. The hash folds them together, and toString lists them by name, for
 * example DismissUpdatePrompt(onboardingRequired=true, isMagicLinkLogin=false,
 * supportBookersJourney=true).
 */
package unnamed;

public final class DismissUpdatePrompt extends SoftUpdateEvent {
    public final boolean onboardingRequired;
    public final boolean isMagicLinkLogin;
    public final boolean supportBookersJourney;

    public DismissUpdatePrompt(boolean onboardingRequired, boolean isMagicLinkLogin, boolean supportBookersJourney) {
        this.onboardingRequired = onboardingRequired;
        this.isMagicLinkLogin = isMagicLinkLogin;
        this.supportBookersJourney = supportBookersJourney;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DismissUpdatePrompt)) {
            return false;
        }
        DismissUpdatePrompt other = (DismissUpdatePrompt) o;
        if (onboardingRequired != other.onboardingRequired) {
            return false;
        }
        if (isMagicLinkLogin != other.isMagicLinkLogin) {
            return false;
        }
        return supportBookersJourney == other.supportBookersJourney;
    }

    @Override
    public final int hashCode() {
        // The hash starts from onboardingRequired's hash times 31 and passes through
        // HashHelpers.combineBoolean with isMagicLinkLogin. supportBookersJourney's hash is then
        // added without a further multiplier.
        int hash = HashHelpers.combineBoolean(Boolean.hashCode(onboardingRequired) * 31, 31, isMagicLinkLogin);
        return Boolean.hashCode(supportBookersJourney) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DismissUpdatePrompt(onboardingRequired=").append(onboardingRequired)
                .append(", isMagicLinkLogin=").append(isMagicLinkLogin).append(", supportBookersJourney=").append(supportBookersJourney).append(')').toString();
    }
}
