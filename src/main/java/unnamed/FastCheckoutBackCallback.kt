package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment
import com.velvizo.mobile.android.R

/**
 * The back press of a checkout that intercepts it (FastCheckoutFragment.onAttach): it leaves the
 * checkout for explore, as ThunkInvoker's kind 8 does, with the explore route's hideBottomMenu
 * argument.
 */
class FastCheckoutBackCallback(val fragment: FastCheckoutFragment, val hideBottomMenu: Boolean) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).navigate(R.id.global_to_explore, bundleOf("hideBottomMenu" to hideBottomMenu))
    }
}
