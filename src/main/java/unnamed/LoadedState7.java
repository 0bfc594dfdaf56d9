/*
 * Immutable loaded landing-screen state with three flags and value equality over all of them.
 */
package unnamed;

public final class LoadedState7 extends LandingScreenState {

    public final boolean facebookLoginEnabled;
    public final boolean googleLoginEnabled;
    public final boolean isOffline;

    public LoadedState7(boolean facebook, boolean google, boolean offline)
    {
        facebookLoginEnabled = facebook;
        googleLoginEnabled = google;
        isOffline = offline;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof LoadedState7))
            return false;
        obj = (LoadedState7)obj;
        // Flags are compared in field order, and the first difference returns false.
        if (facebookLoginEnabled != ((LoadedState7) (obj)).facebookLoginEnabled)
            return false;
        if (googleLoginEnabled != ((LoadedState7) (obj)).googleLoginEnabled)
            return false;
        return isOffline == ((LoadedState7) (obj)).isOffline;
    }

    @Override
    public final int hashCode()
    {
        // The hash folds facebook, google, then offline, starting from facebook's hash times 31
        // and passing 31 to MiscUtils3.hashBooleanWithSeed; equal states therefore hash equally.
        int j = MiscUtils3.hashBooleanWithSeed(Boolean.hashCode(facebookLoginEnabled) * 31, 31, googleLoginEnabled);
        return Boolean.hashCode(isOffline) + j;
    }

    @Override
    public final String toString()
    {
        // The text starts with "Loaded(" and lists the flags; appendBoolChar receives isOffline
        // and the closing parenthesis.
        return MiscUtils2.appendBoolChar(new StringBuilder("Loaded(facebookLoginEnabled=").append(facebookLoginEnabled).append(", googleLoginEnabled=").append(googleLoginEnabled).append(", isOffline="), isOffline, ')');
    }
}
