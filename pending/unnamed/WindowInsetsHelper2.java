/*
 * Builds an InsetsCompat from a view's root window insets and binds it to the root view. Returns
 * null when the view has no root insets, as when it is not attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
    public static InsetsCompat getRootInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsCompat insetsCompat = InsetsCompat.create(null, rootWindowInsets);
        WindowInsetsDispatcher dispatcher = insetsCompat.impl;
        // The compat object is handed back to its own impl. The root view then goes to bindView
        // and registerCallbacks, and only then does dispatchApplyInsets run.
        dispatcher.setInsets(insetsCompat);
        View rootView = view.getRootView();
        dispatcher.bindView(rootView);
        dispatcher.registerCallbacks(rootView);
        dispatcher.dispatchApplyInsets();
        return insetsCompat;
    }
}
