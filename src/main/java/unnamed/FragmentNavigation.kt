package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController that a fragment in the nav graph navigates with, under the names its callers use. */
object FragmentNavigation {
    @JvmStatic
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun navControllerOf(fragment: Fragment): NavController = navController(fragment)

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = navController(fragment)

    /**
     * The login screens' close, in the call form with its other arguments left at their defaults ([defaults]): login
     * ends without a sign-in and hands that back to the screen that opened it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun navigate(navigator: LoginNavigator, fragment: Fragment, defaults: Int) = navigator.continueAfterLogin(fragment, false)
}
