/*
 * Supplies one of three view-model lookups from a PrePromptPushNotificationsActivity as a
 * Function0, picked by caseIndex. 0 returns the default view-model provider factory, 1 the
 * view-model store, and any other value the default creation extras. Each call reads the activity
 * again without caching.
 */
package unnamed;

import com.velvizo.android.pushnotifications.ui.PrePromptPushNotificationsActivity;

import kotlin.jvm.functions.Function0;

final public class ActivityViewModelGetter implements Function0 {
    public final int caseIndex;
    public final PrePromptPushNotificationsActivity activity;

    public ActivityViewModelGetter(PrePromptPushNotificationsActivity prePromptPushNotificationsActivity, int n) {
        this.caseIndex = n;
        this.activity = prePromptPushNotificationsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
