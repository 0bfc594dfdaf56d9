/*
 * Analytics event for login, built from "login" and 5, with LOGIN as its shared constant. Any two
 * LoginType objects compare equal, share one fixed hash and print as "Login".
 */
package unnamed;

public final class LoginType extends AnalyticsEvent {
    public static final LoginType LOGIN = new LoginType("login", 5);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginType)) {
            return false;
        }
        // Equality ignores fields, so it agrees with the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -640092289;
    }

    @Override
    public final String toString() {
        return "Login";
    }

    public LoginType(String str, int i) {
        super(str, i);
    }
}
