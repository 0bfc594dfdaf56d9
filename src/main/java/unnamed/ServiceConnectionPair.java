/*
 * Immutable pair of a ComponentName and an IBinder, each stored exactly as passed, with no null
 * checks.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionPair {
    public final IBinder binder;
    public final ComponentName serviceName;

    public ServiceConnectionPair(ComponentName componentName, IBinder iBinder) {
        this.serviceName = componentName;
        this.binder = iBinder;
    }
}
