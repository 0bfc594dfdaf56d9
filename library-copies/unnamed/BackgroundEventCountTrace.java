// Library copy of Firebase Performance's ConfigurationConstants.TraceEventCountBackground; nothing in the app names it, out of the build (Firebase Performance is not in the build).
package unnamed;

public final class BackgroundEventCountTrace extends ConfigFlag {
    /**
     * Non-final and not set here; it stays null until something assigns it.
     */
    public static BackgroundEventCountTrace INSTANCE;

    @Override
    public final String getLabelKey() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    public BackgroundEventCountTrace() {
        super(0);
    }
}
