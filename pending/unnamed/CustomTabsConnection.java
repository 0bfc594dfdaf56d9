package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsConnection implements ServiceConnection {
    // Must be set before the service connects.
    public Context appContext;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // appContext must be set first, otherwise the connection fails with IllegalStateException
        // before any binder work.
        if (appContext == null) throw new IllegalStateException("Custom Tabs Service connected before an" + "applicationcontext has been provided.");
        int stubMarker = CustomTabsServiceStub.INIT;
        CustomTabsServiceBinder binder;
        // A null binder is passed on as a null binder inside the session, not rejected.
        if (iBinder == null) {
            binder = null;
        } else {
            // Use the local service directly, otherwise talk to it through a proxy.
            IInterface local = iBinder.queryLocalInterface(CustomTabsServiceBinder.DESCRIPTOR);
            // instanceof is already false for null, so this also covers a missing local interface.
            if (local != null && local instanceof CustomTabsServiceBinder) {
                binder = (CustomTabsServiceBinder) local;
            } else {
                // The proxy keeps the raw binder and forwards calls to the remote service through
                // it.
                CustomTabsServiceProxy proxy = new CustomTabsServiceProxy();
                proxy.remote = iBinder;
                binder = proxy;
            }
        }
        onCustomTabsConnected(componentName, new TaggedHolder2(binder, componentName, false, 11));
    }

    /**
     * Called when the service is connected.
     *
     * @param name    The component name of the service that has been connected.
     * @param session Wraps the connected service.
     */
    public abstract void onCustomTabsConnected(ComponentName name, TaggedHolder2 session);
}
