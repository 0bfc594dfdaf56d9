/*
 * Supplies one of three ViewModel-related objects from a WhitelistActivity on demand, chosen by
 * selector: 0 gives the default factory, 1 the ViewModelStore, and any other value the default
 * creation extras.
 */
package unnamed;

import com.velvizo.android.debugpanel.whitelist.ui.WhitelistActivity;

import kotlin.jvm.functions.Function0;

public final class WhitelistActivityProvider implements Function0 {
    public final WhitelistActivity activity;
    public final int selector;

    public WhitelistActivityProvider(WhitelistActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; each invoke asks the activity again.
        switch (this.selector) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
