/*
 * Holds process-wide session state in static fields and creates one random UUID string as the
 * session id on the first request.
 */
package unnamed;

import android.hardware.SensorManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionHolder {
    public static final SessionHolder INSTANCE = new SessionHolder();
    public static final SensorListener sensorListener = new SensorListener();
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
    public static final AtomicBoolean pending = new AtomicBoolean(false);
    public static String sessionId;
    public static SensorManager sensorManager;
    public static ViewHierarchyUploader viewUploader;
    public static volatile boolean initialized;

    public static final String getSessionId() {
        // Whenever ClassCache.isTracked(SessionHolder.class) is true, no id is made and null is
        // returned.
        if (ClassCache.isTracked(SessionHolder.class)) {
            return null;
        }
        try {
            // Locking on the class makes concurrent first calls agree on one id, and every later
            // call returns that same string.
            synchronized (SessionHolder.class) {
                if (sessionId == null) {
                    sessionId = UUID.randomUUID().toString();
                }
                return sessionId;
            }
        } catch (Throwable th) {
            // Any failure goes to ClassCache.reportCrash and becomes a null result instead of
            // propagating.
            ClassCache.reportCrash(SessionHolder.class, th);
            return null;
        }
    }
}
