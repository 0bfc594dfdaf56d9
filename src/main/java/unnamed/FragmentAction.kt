package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A fragment's callback; [kind] picks what it does. Kind 9: UpdateHometownFragment's close (back to the
 * personal info screen). Other kinds (LogisticsFragment's 2) are not written yet.
 */
class FragmentAction(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> fragment.findNavController().popBackStack()
            else -> throw IllegalStateException("FragmentAction kind $kind")
        }
    }
}
