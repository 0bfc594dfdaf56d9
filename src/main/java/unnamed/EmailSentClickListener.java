/*
 * One click listener type serves three buttons of an EmailSentFragment, told apart by the action
 * int fixed at construction. Action 0 goes back through the host activity, 1 opens an email app,
 * and any other value asks the fragment's view model to resend to its stored email.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.velvizo.android.login.ui.emailsent.EmailSentFragment;

public final class EmailSentClickListener implements View.OnClickListener {
    public final int action;
    public final EmailSentFragment fragment;

    public EmailSentClickListener(EmailSentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EmailSentFragment fragment = this.fragment;
        switch (action) {
            case 0:
                ComponentActivity activity = fragment.getActivity();
                // getActivity() returns null once the fragment is detached, and then the click
                // does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                ContextExtensionsKt.openEmailApp(fragment.requireContext());
                return;
            default:
                EmailSentViewModel value = fragment.viewModel.getValue();
                String email = value.email;
                // With no stored email, the resend is skipped and only a debug line is logged, so
                // the click has no visible effect.
                if (email == null) {
                    AppLog.INSTANCE.logDebug(12, "User's email is null; can't resend reset password email", "EmailSentViewModel");
                } else {
                    value.resendEmail(email);
                }
        }
    }
}
