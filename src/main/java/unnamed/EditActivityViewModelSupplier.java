/*
 * Supplier of the pieces that view-model lookup needs from the edit-remote-config activity, chosen
 * by mode. Mode 0 gives the default ViewModelProvider factory, mode 1 the ViewModelStore, and any
 * other value the default CreationExtras. Each invoke reads from the activity again, so the values
 * are always current rather than stored.
 */
package unnamed;

import com.velvizo.android.debugpanel.remoteconfig.edit.EditRemoteConfigValueActivity;

import kotlin.jvm.functions.Function0;

public final class EditActivityViewModelSupplier implements Function0 {
    public final int mode;
    public final EditRemoteConfigValueActivity activity;

    public EditActivityViewModelSupplier(EditRemoteConfigValueActivity editRemoteConfigValueActivity, int i) {
        this.mode = i;
        this.activity = editRemoteConfigValueActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
