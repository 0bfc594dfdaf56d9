/*
 * Forwards every global layout callback from the view tree to the static method b, passing the
 * sessionReplay instance given at construction.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class SessionReplayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final com.amplitude.android.sessionreplay.a sessionReplay;

    public SessionReplayLayoutListener(com.amplitude.android.sessionreplay.a sessionReplay) {
        this.sessionReplay = sessionReplay;
    }

    @Override
    public final void onGlobalLayout() {
        com.amplitude.android.sessionreplay.a.b(sessionReplay);
    }
}
