package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.SnapshotStateKt;

public final class AccessibilityServicesStateTracker implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableState firstServiceState;
    public final MutableState secondServiceState;

    /**
     * Both states start as false and change only when the listener fires; stateHelper is not
     * stored.
     */
    public AccessibilityServicesStateTracker(AccessibilityStateHelper stateHelper) {
        Boolean initial = Boolean.FALSE;
        this.firstServiceState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.secondServiceState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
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
