/*
 * When the custom tabs connection comes up, asks the service to warm up and then unbinds at once,
 * so the binding lasts only for that one call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class BoundServiceConnection extends BrowserServiceConnection {
    public final Context context;

    public BoundServiceConnection(Context context) {
        this.context = context;
    }

    @Override
    public void onCustomTabsConnected(ComponentName componentName, TaggedHolder2 taggedHolder2) {
        // A RemoteException is ignored so that the unbind below still runs.
        try {
            ((CustomTabsServiceProxy) (CustomTabsServiceBinder) taggedHolder2.primary).warmup();
        } catch (RemoteException e) {
        }
        this.context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
