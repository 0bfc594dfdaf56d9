/*
 * Builds a token refresher for one FirebaseApp and keeps it. It starts a dedicated handler thread,
 * binds a handler to that thread's looper and creates the refresh task keyed by the app's name. It
 * then registers a listener with BackgroundDetector for foreground and background changes.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.HandlerThread;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;

public final class TokenRefresherHolder {
    public final TokenRefresher2 tokenRefresher;

    /**
     * Creates a new instance, that uses the given [FirebaseApp].
     */
    public TokenRefresherHolder(FirebaseApp firebaseApp) {
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        TokenRefresher2 tokenRefresher2 = new TokenRefresher2();
        TokenRefresher2.logger.v("Initializing TokenRefresher");
        FirebaseApp firebaseApp2 = Preconditions.checkNotNull(firebaseApp);
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
        // The thread must be started before getLooper is called, because getLooper otherwise
        // returns null.
        handlerThread.start();
        tokenRefresher2.handler = new com.google.android.gms.internal.firebase_auth_api.zze(handlerThread.getLooper());
        firebaseApp2.checkNotDeleted();
        tokenRefresher2.refreshTask = new TokenRefreshTask(tokenRefresher2, firebaseApp2.name);
        this.tokenRefresher = tokenRefresher2;
        // Assumes the application context is an Application. The detector is initialized before
        // the listener is added.
        BackgroundDetector.initialize((Application) context.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new BackgroundChangeHandler(this));
    }
}
