// Library copy of Firebase Messaging's SyncTask.ConnectivityChangeReceiver (re-enqueues the sync task when connectivity returns); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public Context appContext;
    public ReceiverOwner target;

    /**
     * Registers on the application context and keeps it so the same context unregisters later;
     * with no target, nothing is registered.
     */
    public final void register() {
        Log.isLoggable("FirebaseMessaging", 3);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ReceiverOwner receiverOwner = this.target;
        if (receiverOwner != null) {
            Context context = receiverOwner.manager.getApplicationContext();
            this.appContext = context;
            context.registerReceiver(this, intentFilter);
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        ReceiverOwner receiverOwner = this.target;
        if (receiverOwner == null || !receiverOwner.isEnabled()) {
            return;
        }
        Log.isLoggable("FirebaseMessaging", 3);
        ReceiverOwner receiverOwner2 = this.target;
        receiverOwner2.manager.enqueueTaskWithDelaySeconds(receiverOwner2, 0L);
        Context context2 = this.appContext;
        if (context2 != null) {
            context2.unregisterReceiver(this);
        }
        this.target = null;
    }
}
