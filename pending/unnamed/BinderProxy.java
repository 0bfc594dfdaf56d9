/*
 * Returns whatever binder is stored in the public remote field as its binder; this is null until
 * that field is set.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy
implements RemoteInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
