/*
 * An AccountEvent value that records whether each of three logins is enabled. The flags are
 * decoded once in the constructor, and equality, hashing and toString all use all three.
 */
package unnamed;

public final class DeactivateAccount
        extends AccountEvent {
    public final boolean facebookLoginEnabled;
    public final boolean googleLoginEnabled;
    public final boolean velvizoLoginEnabled;

    /**
     * Each set bit disables one login: 1 Facebook, 2 Google, 4 Velvizo. So 0 enables all, and 5
     * leaves only Google enabled.
     */
    public DeactivateAccount(int dummy) {
        // Only bits 1, 2 and 4 are tested and higher bits are ignored, so 8 decodes like 0 and
        // gives an object equal to DeactivateAccount(0).
        boolean isFacebookLoginEnabled = (dummy & 1) == 0;
        boolean isGoogleLoginEnabled = (dummy & 2) == 0;
        boolean isVelvizoLoginEnabled = (dummy & 4) == 0;

        // Comparing with true leaves each value as it is, so every field is just the decoded flag.
        this.facebookLoginEnabled = true == isFacebookLoginEnabled;
        this.googleLoginEnabled = true == isGoogleLoginEnabled;
        this.velvizoLoginEnabled = true == isVelvizoLoginEnabled;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof DeactivateAccount
                && this.facebookLoginEnabled == ((DeactivateAccount) object).facebookLoginEnabled
                && this.googleLoginEnabled == ((DeactivateAccount) object).googleLoginEnabled
                && this.velvizoLoginEnabled == ((DeactivateAccount) object).velvizoLoginEnabled;
    }

    public int hashCode() {
        // Facebook's Boolean hash is scaled by 31, Google is folded in through
        // MiscUtils3.hashBooleanWithSeed with 31, and Velvizo's hash is added last without
        // scaling.
        int hash = MiscUtils3.hashBooleanWithSeed(Boolean.hashCode(this.facebookLoginEnabled) * 31, 31, this.googleLoginEnabled);
        return Boolean.hashCode(this.velvizoLoginEnabled) + hash;
    }

    public String toString() {
        boolean velvizoLoginEnabled = this.velvizoLoginEnabled;
        return MiscUtils2.appendBoolChar((new StringBuilder("DeactivateAccount(facebookLoginEnabled=")).append(this.facebookLoginEnabled).append(", googleLoginEnabled=").append(this.googleLoginEnabled).append(", velvizoLoginEnabled="), velvizoLoginEnabled, ')');
    }
}
