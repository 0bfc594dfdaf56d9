// Library copy of Compose Material3's internal accessibility Listener's other-services listener (switch access / voice access enabled states refreshed on AccessibilityServicesStateChangeListener); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityServicesStateTracker implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableValueHolder firstServiceState;
    public final MutableValueHolder secondServiceState;

    /**
     * Both states start as false and change only when the listener fires; stateHelper is not
     * stored.
     */
    public AccessibilityServicesStateTracker(AccessibilityStateHelper stateHelper) {
        Boolean initial = Boolean.FALSE;
        this.firstServiceState = androidx.compose.runtime.d.k(initial);
        this.secondServiceState = androidx.compose.runtime.d.k(initial);
    }

    /**
     * Both states are refreshed on every callback, each from the manager passed in.
     */
    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        Boolean firstEnabled = AccessibilityStateHelper.firstServiceEnabled(manager);
        ((MutableStateHolder) this.firstServiceState).setValue(firstEnabled);
        Boolean secondEnabled = AccessibilityStateHelper.secondServiceEnabled(manager);
        ((MutableStateHolder) this.secondServiceState).setValue(secondEnabled);
    }
}
