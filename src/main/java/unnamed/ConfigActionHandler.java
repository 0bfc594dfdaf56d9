/*
 * Runs one of four reset actions for a ConfigActivity: each fetches the activity's
 * LoginViewModel3, three of them first clear one stored preference, and every one then launches an
 * OnboardingCompletionCoroutine in the view model's scope with its own variant number.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.SharedPreferences;

import com.velvizo.android.debugpanel.config.ui.ConfigActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigActionHandler
    implements Function0
{
    /**
     * Picks the branch: 0, 1 and 2 have their own cases, and any other value takes the default, so
     * an unexpected id still removes the booking takeover date.
     */
    public final int actionId;
    public final ConfigActivity activity;

    public ConfigActionHandler(ConfigActivity activity, int actionId)
    {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        switch (actionId)
        {
        case 0:
            LoginViewModel3 loginviewmodel3 = (LoginViewModel3)activity.viewModel.getValue();
            // getClass here only makes a null view model fail at once with a NullPointerException.
            loginviewmodel3.getClass();
            CoroutineLauncher.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(loginviewmodel3), null, null, new OnboardingCompletionCoroutine(loginviewmodel3, null, 1), 3);
            return Unit.INSTANCE;

        case 1:
            LoginViewModel3 loginviewmodel3_1 = (LoginViewModel3)activity.viewModel.getValue();
            // Mode 0 is private mode; the date is set to 0, and commit writes synchronously, so
            // the store is updated before the coroutine is launched.
            SharedPreferences.Editor editor = loginviewmodel3_1.context.getSharedPreferences("rewards_takeover_prefs", 0).edit();
            editor.putLong("rewards_displayed_date", 0L);
            editor.commit();
            CoroutineLauncher.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(loginviewmodel3_1), null, null, new OnboardingCompletionCoroutine(loginviewmodel3_1, null, 3), 3);
            return Unit.INSTANCE;

        case 2:
            LoginViewModel3 loginviewmodel3_2 = (LoginViewModel3)activity.viewModel.getValue();
            SharedPreferences.Editor editor1 = loginviewmodel3_2.context.getSharedPreferences("compare_prefs", 0).edit();
            editor1.putBoolean("used_feature", false);
            editor1.commit();
            // Variant numbers do not follow the ids: id 0 uses 1, id 1 uses 3, id 2 uses 0, and
            // the default uses 2.
            CoroutineLauncher.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(loginviewmodel3_2), null, null, new OnboardingCompletionCoroutine(loginviewmodel3_2, null, 0), 3);
            return Unit.INSTANCE;

        default:
            LoginViewModel3 loginviewmodel3_3 = (LoginViewModel3)activity.viewModel.getValue();
            loginviewmodel3_3.bookingTakeoverStateProvider.preferences.edit().remove("booking_takeover_date").commit();
            CoroutineLauncher.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(loginviewmodel3_3), null, null, new OnboardingCompletionCoroutine(loginviewmodel3_3, null, 2), 3);
            return Unit.INSTANCE;
        }
    }
}
