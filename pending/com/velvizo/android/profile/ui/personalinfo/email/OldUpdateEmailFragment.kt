/*
 * Shows an email update screen with an email field and a password field. The email passed in the
 * navigation arguments fills the email field, edits in either field ask PersonalInfoViewModel to
 * revalidate, and the save action asks the view model to save the email. View model events show a
 * snackbar when saving fails and go back after a successful save, and state goes to onUpdateState.
 * The binding is set in inflateContent, used by onBindContent and onDestroyView, and cleared at
 * the end of onDestroyView.
 */
package com.velvizo.android.profile.ui.personalinfo.email

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsScreenType
import unnamed.EmailUpdateArgs
import unnamed.FragmentUpdateEmailBinding
import unnamed.PersonalInfoEvent
import unnamed.PersonalInfoViewModel
import unnamed.TextChangeWatcher

@AndroidEntryPoint
class OldUpdateEmailFragment : Hilt_OldUpdateEmailFragment() {

    private var _binding: FragmentUpdateEmailBinding? = null
    /**
     * Throws IllegalStateException whenever _binding is null, which is before inflateContent and
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * One watcher serves both fields, so a change in either one makes the same validateField call
     * with isForUpdating = true; isEmail is true only when the watcher's value equals
     * EmailUpdate.EmailEvent.
     */
    private val emailWatcher = TextChangeWatcher {
        viewModel.validateField(
            isForUpdating = true,
            isEmail = it == EmailUpdate.EmailEvent
        )
    }
    private val viewModel: PersonalInfoViewModel by viewModels()
    private val emailAddress: String
        get() = EmailUpdateArgs.fromBundle(requireArguments()).email
    override val navBarTitle: String
        get() = resources.getString(R.string.velvizo_account_profile_personalInformation_updateEmail)
    override val saveAction: (View) -> Unit
        get() = { viewModel.saveEmail() }

    override fun inflateContent(inflater: LayoutInflater, container: FrameLayout) {
        // attachToRoot is true, so the inflated layout is added to container right away.
        _binding = FragmentUpdateEmailBinding.inflate(inflater, container, true)
    }

    override fun onBindContent(rootView: LinearLayout) {
        // Both fields get the same emailWatcher instance, and onDestroyView removes it from each.
        binding.txtFieldEmail.editText.addTextChangedListener(emailWatcher)
        binding.txtFieldPassword.editText.addTextChangedListener(emailWatcher)
        binding.txtFieldEmail.setText(emailAddress)

        // Only ErrorSaving and SaveSuccess have a branch here; the observer is tied to the view's
        // lifecycle.
        viewModel.event.observe(viewLifecycleOwner, {
            when (it) {
                PersonalInfoEvent.ErrorSaving ->
                    onShowSnackbar(
                        isShown = true,
                        message = requireContext().resources.getString(R.string.velvizo_profile_personalInformation_errors_generalBody))
                PersonalInfoEvent.SaveSuccess -> navController.navigateUp()
            }
        })
        viewModel.state.observe(viewLifecycleOwner, ::onUpdateState)
    }

    override fun onResume() {
        super.onResume()
        // Logs the email screen on every resume, including returns to it.
        viewModel.analytics.trackScreen(AnalyticsScreenType.ProfilePersonalInfoEmail)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both listeners are removed before _binding is cleared, because clearing it first would
        // make binding throw.
        binding.txtFieldEmail.editText.removeTextChangedListener(emailWatcher)
        binding.txtFieldPassword.editText.removeTextChangedListener(emailWatcher)
        _binding = null
    }
}
