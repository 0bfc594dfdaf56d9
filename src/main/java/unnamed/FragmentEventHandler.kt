package unnamed

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import com.velvizo.mobile.android.R

/**
 * Handles PersonalInfoViewModel's one-shot events on the old personal-info screen (kind 10): a
 * signed-out user leaves the screen, a signed-in one sees the email row's action only where the
 * email can be edited, a failed load shows a short error message.
 */
class FragmentEventHandler(val fragment: OldPersonalInfoFragment, val kind: Int) : Observer<Any?> {

    // Unwraps each one-shot event once, as the view models' other observers do.
    private val events = ObserverAdapter { event: Any? -> handle(event) }

    override fun onChanged(value: Any?) = events.onChanged(value)

    private fun handle(event: Any?) {
        when (kind) {
            10 -> when (event) {
                // chosen: not shown in the code: the signed-out user is taken back to the profile screen.
                LoggedOutEvent -> fragment.findNavController().navigateUp()
                is LoggedInEvent -> fragment.binding.rowEmail.setActionButtonVisibility(event.showEmailAction)
                PersonalInfoErrorEvent ->
                    Toast.makeText(fragment.requireContext(), R.string.orion_error_somethingWentWrong, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
            else -> error("FragmentEventHandler kind $kind")
        }
    }
}
