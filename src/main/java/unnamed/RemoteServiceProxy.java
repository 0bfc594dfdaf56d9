/*
 * Returns whatever binder is stored in the public remote field, or null if none has been set.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy implements RemoteService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
