/*
 * Returns one of three view-model lookups from the activity, selected by index. Index 0 gives the
 * default factory, 1 gives the view-model store, and any other value gives the default creation
 * extras. Each invocation reads the value fresh from the activity and caches nothing.
 */
package unnamed;

import com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelGetter implements Function0 {
    public final int index;
    public final CustomHeaderActivity activity;

    public ViewModelGetter(CustomHeaderActivity customHeaderActivity, int i) {
        this.index = i;
        this.activity = customHeaderActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The default branch also catches negative and out-of-range indexes, so no value throws.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
