package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

/**
 * Holds the owner rather than the refresher, so the refresher current at callback time is the one
 * cancelled.
 */
public final class BackgroundChangeHandler implements BackgroundDetector.BackgroundStateChangeListener {
    public final TokenRefresherHolder owner;

    public BackgroundChangeHandler(TokenRefresherHolder tokenRefresherHolder) {
        this.owner = tokenRefresherHolder;
    }

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean background) {
        // Moving to the background cancels the pending refresh; returning to the foreground does nothing here.
        if (background) {
            RefreshScheduler refresher = this.owner.tokenRefresher;
            // Removing a task that is not queued does nothing, so repeated background events cause
            // no harm.
            refresher.handler.removeCallbacks(refresher.refreshTask);
        }
    }
}
