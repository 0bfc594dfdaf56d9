/*
 * Wraps the given sessionReplay object as a SessionReplayProvider; the class adds no methods of
 * its own.
 */
package unnamed;

public final class SessionReplayRecorderWrapper implements SessionReplayProvider {
    public final com.amplitude.android.sessionreplay.a sessionReplay;

    public SessionReplayRecorderWrapper(com.amplitude.android.sessionreplay.a sessionReplay) {
        this.sessionReplay = sessionReplay;
    }

}
