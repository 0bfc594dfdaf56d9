/*
 * Shows a date-of-birth edit screen inside a host layout. The date passed in the navigation
 * arguments fills the field, each text change is sent to DateOfBirthViewModel for validation, and
 * the save action asks the view model to store the date. The fragment listens to the view model's
 * events: it goes back after a successful save or date change, and it shows a snackbar when saving
 * fails. State updates are handed to onUpdateState. The binding exists only from inflateContent to
 * onDestroyView, so inflateContent has to run before onBindContent uses it.
 */
package com.velvizo.android.profile.ui.personalinfo.dob

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsScreenType
import unnamed.DateOfBirthViewModel
import unnamed.FragmentUpdateDobBinding
import unnamed.OldUpdateDobFragmentArgs
import unnamed.PersonalInfoEvent
import unnamed.TextChangeWatcher

@AndroidEntryPoint
class OldUpdateDobFragment : Hilt_OldUpdateDobFragment() {

    override val navBarTitle: String
        get() = resources.getString(R.string.velvizo_profile_personalInformation_dateOfBirth)

    override val saveAction: (View) -> Unit
        get() = { viewModel.saveDateOfBirth() }
    private var _binding: FragmentUpdateDobBinding? = null
    /**
     * Throws IllegalStateException if read before inflateContent or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * One watcher per fragment instance passes each new text with isForUpdating = true, and
     * onDestroyView removes this same instance.
     */
    private val dobWatcher = TextChangeWatcher { viewModel.validateDateOfBirth(it,isForUpdating = true) }

    val viewModel: DateOfBirthViewModel by viewModels()

    private val dateOfBirth: String
        get() = OldUpdateDobFragmentArgs.fromBundle(requireArguments()).dob

    override fun inflateContent(inflater: LayoutInflater, container: FrameLayout) {
        _binding = FragmentUpdateDobBinding.inflate(inflater, container)
    }

    override fun onBindContent(rootView: LinearLayout) {
        binding.txtFieldDob.editText.addTextChangedListener(dobWatcher)
        with(binding.txtFieldDob) {
            setText(dateOfBirth)
            // Tapping the field asks the view model to change the date, and the
            // ChangeDateOfBirthSuccess branch below then leaves the screen.
            setOnClickCallback { viewModel.changeDateOfBirth() }
        }

        // Observed with viewLifecycleOwner so the observer goes away with the view, matching the
        // binding's lifetime.
        viewModel.event.observe(viewLifecycleOwner, {
            when (it) {
                PersonalInfoEvent.SaveSuccess ->
                    navController.navigateUp()
                PersonalInfoEvent.ErrorSaving ->
                    onShowSnackbar(isShown = true, message = requireContext().resources.getString(R.string.velvizo_profile_personalInformation_errors_generalBody))
                PersonalInfoEvent.ChangeDateOfBirthSuccess ->
                    navController.navigateUp()
            }
        })
        viewModel.state.observe(viewLifecycleOwner, ::onUpdateState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs it again.
        viewModel.analytics.trackScreen(AnalyticsScreenType.ProfilePersonalInfoDob)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed while _binding is still set, because binding throws once
        // _binding is null.
        binding.txtFieldDob.editText.removeTextChangedListener(dobWatcher)
        _binding = null
    }

}
