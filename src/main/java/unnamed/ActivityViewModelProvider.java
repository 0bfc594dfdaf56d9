/*
 * Supplies one of an activity's view-model pieces on demand, chosen by kind: 0 gives the default
 * factory, 1 gives the ViewModelStore, and any other value gives the default creation extras.
 */
package unnamed;

import com.velvizo.android.debugpanel.spoofversionnumber.SpoofVersionNumberActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelProvider implements Function0 {
    public final int kind;
    public final SpoofVersionNumberActivity activity;

    public ActivityViewModelProvider(SpoofVersionNumberActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
