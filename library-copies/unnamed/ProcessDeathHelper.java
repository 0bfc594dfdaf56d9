// Library copy of Firebase Auth's internal process-death state helper (clears the "com.google.firebase.auth.internal.ProcessDeathHelper" preferences), under its shrunk names; nothing in the app names it, out of the build (Firebase Auth is not in the build; stubs/firebase-auth stands in for it).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Hands the process-death SharedPreferences of an activity to the auth state store.
 */
public final class ProcessDeathHelper {

    /**
     * Shared instance, so the constructor runs once per class load.
     */
    public static final ProcessDeathHelper instance = new ProcessDeathHelper();

    public final AuthStateStore authHelper;

    public ProcessDeathHelper() {
        AuthStateStore helper = AuthStateStore.instance;
        // Creates the shared MmeWrapper only when none exists yet.
        if (MmeWrapper.instance == null) {
            MmeWrapper.instance = new MmeWrapper();
        }
        authHelper = helper;
    }

    public final void clearPersistedState(androidx.fragment.app.s host) {
        // A null host throws NullPointerException before any preferences are opened.
        Preconditions.checkNotNull(host);
        SharedPreferences prefs = host.getSharedPreferences(
                "com.google.firebase.auth.internal.ProcessDeathHelper",
                Context.MODE_PRIVATE);
        // Clears the state stored in this fixed, app-private preferences file.
        AuthStateStore.clear(prefs);
    }
}
