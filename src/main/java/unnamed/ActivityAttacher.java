/*
 * Lets an implementation register as a context-available listener and receive the activity through
 * attach; the context is cast, so it must be a ComponentActivity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface ActivityAttacher extends OnContextAvailableListener {
    void attach(ComponentActivity componentActivity);

    // A ComponentActivity hands itself to its context-available listeners.
    @Override
    default void onContextAvailable(Context context) {
        attach((ComponentActivity) context);
    }
}
