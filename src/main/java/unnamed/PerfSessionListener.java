/*
 * Callback interface with one method, which receives an updated PerfSession.
 */
package unnamed;

import com.google.firebase.perf.session.PerfSession;

public interface PerfSessionListener {
    void onSessionUpdated(PerfSession perfSession);
}
