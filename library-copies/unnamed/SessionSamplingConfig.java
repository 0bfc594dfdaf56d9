// Library copy of Firebase Performance's ConfigurationConstants.SessionsSamplingRate (sessions_sampling_percentage); nothing in the app names it, out of the build (Firebase Performance is not in the build).
package unnamed;

/** Configuration for Firebase Performance sessions sampling percentage. */
public final class SessionSamplingConfig extends VelvizoComposeHelpers {

  /**
   * Public, mutable and not set in this class; it stays null until assigned and has no locking.
   */
  public static SessionSamplingConfig instance;

  @Override
  public final String getLabelKey() {
    return "com.google.firebase.perf.SessionSamplingRate";
  }

  @Override
  public final String getHintText() {
    return "sessions_sampling_percentage";
  }

  public SessionSamplingConfig() {
    super(0);
  }
}
