package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/** Navigation helpers under the name PersonalInfoUpdateLambda calls them by. */
object NavList2 {
    /** [navigateSafely] on [navController]. */
    fun navigateSafely(navController: NavController, destinationId: Int, bundle: Bundle?) = navController.navigateSafely(destinationId, bundle)
}
