package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import com.velvizo.mobile.android.R

// ViewEventHandler's openExploreWithGeo. The navigation goes through navigateSafely (the minified o37.O);
// a first call to Navigator.a(navController, false), a member that no file holds or tells of, is left out.

fun Navigator.navigateToExplore(
    navController: NavController,
    destinationName: String? = null,
    destinationId: String? = null,
) {
    // destinationName is used only together with destinationId; without an id it is dropped and
    // the plain explore route is taken. A null destinationName is still put into the bundle.
    if (destinationId != null) {
        val args = Bundle()
        args.putString("destinationName", destinationName)
        args.putString("destinationId", destinationId)
        args.putBoolean("hideBottomMenu", false)
        navController.navigateSafely(R.id.global_to_explore_geo, args)
    } else {
        navController.navigateSafely(R.id.global_to_explore, null)
    }
}
