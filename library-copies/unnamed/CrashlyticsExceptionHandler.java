// Library copy of Firebase Crashlytics CrashlyticsUncaughtExceptionHandler (its CrashListener is ConsentUseCase here), out of the build: nothing in the app creates it (Crashlytics is not served).
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes an uncaught exception to crashController only when both arguments are non-null and
 * settingsProvider reports nothing active, then always hands the same thread and throwable to the
 * previous handler, or exits with status 1 if there is none.
 */
public final class CrashlyticsExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ConsentUseCase crashController;
    public final SessionManager sessionManager;
    /**
     * Set to true on entry and back to false after the handoff to the previous handler, so other
     * code can see that a crash is being processed.
     */
    public final AtomicBoolean handling;
    /**
     * When its isAnyActive() returns true, the crash is not passed to crashController.
     */
    public final ParentAwareRegistry settingsProvider;


    public CrashlyticsExceptionHandler(ConsentUseCase crashController, SessionManager sessionManager, Thread.UncaughtExceptionHandler defaultHandler, ParentAwareRegistry settingsProvider) {
        this.crashController = crashController;
        this.sessionManager = sessionManager;
        this.defaultHandler = defaultHandler;
        this.handling = new AtomicBoolean(false);
        this.settingsProvider = settingsProvider;
    }


    @Override
    public final void uncaughtException(Thread thread, Throwable thr) {
        this.handling.set(true);
        try {
            if (thread == null) {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            } else if (thr == null) {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            } else if (!this.settingsProvider.isAnyActive()) {
                // The only branch that records the crash, reached only with a non-null thread and
                // throwable while nothing is active.
                crashController.handleUncaughtException(sessionManager, thread, thr);
            } else {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            }
        } catch (Exception e) {
            if (defaultHandler != null) {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                defaultHandler.uncaughtException(thread, thr);
            } else {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                System.exit(1);
            }
            this.handling.set(false);
            return;
        } catch (Throwable th) {
            if (defaultHandler != null) {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                defaultHandler.uncaughtException(thread, thr);
            } else {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                System.exit(1);
            }
            this.handling.set(false);
            throw th;
        }
        // Normal path: chaining to the previous handler keeps its crash behaviour; without one,
        // System.exit(1) ends the process.
        if (defaultHandler != null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            defaultHandler.uncaughtException(thread, thr);
        } else {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            System.exit(1);
        }
        this.handling.set(false);
    }
}
