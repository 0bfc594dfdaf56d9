package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velvizo.android.profile.ui.accountinfo.DeactivateAccountFragment

/**
 * The click listener that the view-based fragments importing it from this package create; [kind] says which
 * view was clicked. DeactivateAccountFragment: 0 the toolbar's back, 1 cancel (both leave the screen),
 * 2 confirm (deactivates the account). Other fragments' kinds are listeners.FragmentClickListener's.
 */
class FragmentClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment is DeactivateAccountFragment) {
            when (kind) {
                2 -> fragment.viewModelLazy.value.onDeactivateClicked()
                else -> fragment.findNavController().popBackStack()
            }
        } else {
            listeners.FragmentClickListener(fragment, kind).onClick(view)
        }
    }
}
