/*
 * Supplies one of three view-model pieces from the ConfigActivity, chosen by index: 0 gives the
 * default provider factory, 1 the ViewModelStore, and any other value the default creation extras.
 */
package unnamed;

import com.velvizo.android.debugpanel.config.ui.ConfigActivity;

import kotlin.jvm.functions.Function0;

public final class ConfigActivityViewModelSupplier implements Function0 {
    public final int index;
    public final ConfigActivity activity;

    public ConfigActivityViewModelSupplier(ConfigActivity configActivity, int n) {
        this.index = n;
        this.activity = configActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
        }
        // Reached for every index other than 0 and 1, negatives included.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
