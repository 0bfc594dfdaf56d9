/*
 * Serves as the click listener for several controls of OldSetPushNotificationsFragment, with the
 * mode field picking what a click does. Modes 0 to 6 each hand the fragment a PushSettingToggle
 * built from the fragment and a code; any other mode navigates up through the fragment's
 * navigation controller.
 */
package unnamed;

import android.view.View;

import com.velvizo.android.profile.ui.setpushnotifications.OldSetPushNotificationsFragment;

public final class PushNotificationClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds the fragment, which both receives handleToggle and is passed into each toggle.
     */
    public final OldSetPushNotificationsFragment viewModel;

    public PushNotificationClickListener(OldSetPushNotificationsFragment oldSetPushNotificationsFragment, int i) {
        this.mode = i;
        this.viewModel = oldSetPushNotificationsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode and toggle code differ: 0 gives 4, 1 gives 1, 2 gives 6, 3 gives 5, 4 gives 0, 5
        // gives 3 and 6 gives 2, so changing a case means checking both numbers.
        switch (this.mode) {
            case 0:
                {
                    OldSetPushNotificationsFragment fragment = this.viewModel;
                    fragment.handleToggle(new PushSettingToggle(fragment, 4));
                    return;
                }
            case 1:
                {
                    OldSetPushNotificationsFragment fragment = this.viewModel;
                    fragment.handleToggle(new PushSettingToggle(fragment, 1));
                    return;
                }
            case 2:
                {
                    OldSetPushNotificationsFragment fragment = this.viewModel;
                    fragment.handleToggle(new PushSettingToggle(fragment, 6));
                    return;
                }
            case 3:
                {
                    OldSetPushNotificationsFragment fragment = this.viewModel;
                    fragment.handleToggle(new PushSettingToggle(fragment, 5));
                    return;
                }
            case 4:
                {
                    OldSetPushNotificationsFragment fragment = this.viewModel;
                    fragment.handleToggle(new PushSettingToggle(fragment, 0));
                    return;
                }
            case 5:
                {
                    OldSetPushNotificationsFragment fragment = this.viewModel;
                    fragment.handleToggle(new PushSettingToggle(fragment, 3));
                    return;
                }
            case 6:
                {
                    OldSetPushNotificationsFragment fragment = this.viewModel;
                    fragment.handleToggle(new PushSettingToggle(fragment, 2));
                    return;
                }
            default:
                {
                    // Any mode outside 0 to 6, such as 7, lands here and moves up one level in the
                    // navigation graph.
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.viewModel).navigateUp();
                    return;
                }
        }
    }
}
