// Library copy of Firebase Messaging's TopicsSubscriber.createInstance callable (shared TopicsStore over the com.google.android.gms.appid preferences); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Callable that builds a new SubscriptionManager from the five constructor values on each call,
 * sharing one SessionTokenReader across calls while that reader stays reachable.
 */
public final class InstanceIdLoader implements Callable {
    public final Context context;

    public final MessagingClient client;
    public final FirebaseMessaging firebaseMessaging;
    public final MessagingMetadata metadata;
    public final ScheduledThreadPoolExecutor scheduler;

    public InstanceIdLoader(Context context, ScheduledThreadPoolExecutor scheduler, FirebaseMessaging firebaseMessaging, MessagingMetadata metadata, MessagingClient client) {
        this.context = context;
        this.scheduler = scheduler;
        this.firebaseMessaging = firebaseMessaging;
        this.metadata = metadata;
        this.client = client;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduler = this.scheduler;
        FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
        MessagingMetadata metadata = this.metadata;
        MessagingClient client = this.client;
        SessionTokenReader reader;
        // The reader is shared through a weak reference and created lazily
        synchronized (SessionTokenReader.class) {
            // Locking on the SessionTokenReader class makes the check-and-create step atomic, so
            // two concurrent calls cannot each build their own reader.
            Reference ref = SessionTokenReader.instanceRef;
            if (ref != null) {
                reader = (SessionTokenReader) ref.get();
            } else {
                reader = null;
            }
            // A missing reference and a reader already reclaimed by the garbage collector both
            // lead to a new reader.
            if (reader == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                reader = new SessionTokenReader();
                // The queue is assigned while holding the reader's monitor, so code that
                // synchronizes on the reader sees it set.
                synchronized (reader) {
                    reader.preferenceQueue = PreferenceQueues.create(sharedPreferences, scheduler);
                }
                // Only a weak reference is kept, so once nothing else strongly references the
                // reader it can be collected, and the next call rebuilds it from the same
                // preferences.
                SessionTokenReader.instanceRef = new WeakReference<>(reader);
            }
        }
        return new SubscriptionManager(firebaseMessaging, metadata, reader, client, context, scheduler);
    }
}
