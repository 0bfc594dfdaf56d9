package unnamed

import android.os.Bundle
import com.velvizo.android.profile.ui.personalinfo.PersonalInfoFragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * kind decides how target is cast and which branch runs. A target of the wrong type for its kind
 * throws ClassCastException.
 */
class NavDestinationListener(
    val target: Any?,
    val kind: Int,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (kind) {
            in 0..3 -> error("NavDestinationListener kind $kind is in NavDestinationListenerPending.kt")
            else -> {
                val fragment = target as PersonalInfoFragment
                // Refresh only when the destination is this fragment.
                if (destination.id == com.velvizo.mobile.android.R.id.personal_info_fragment) {
                    fragment.getViewModel().refresh()
                }
            }
        }
    }
}
