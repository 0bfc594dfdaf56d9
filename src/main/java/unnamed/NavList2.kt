package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/** Navigation helpers under the name PersonalInfoUpdateLambda calls them by. */
object NavList2 {
    /** [navigateSafely] on [navController]. */
    fun navigateSafely(navController: NavController, destinationId: Int, bundle: Bundle?) = navController.navigateSafely(destinationId, bundle)
}

/** [NavList2] under the name the magic-link confirmation (SwitchLambda3 kind 13) calls it by. */
typealias NavigationHelper = NavList2
