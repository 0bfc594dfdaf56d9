package unnamed

import android.content.Context
import androidx.navigation.NavController

/**
 * Ends the consent settings. Opened from the prompt (which passes allowBack = false) there is no
 * screen to go back to, so the prompt's activity finishes like the prompt's own ends; opened from
 * the profile, the settings screen is popped.
 */
fun dismissPrivacyConsent(context: Context, navController: NavController) {
    if (navController.currentBackStackEntry?.arguments?.getBoolean("allowBack", true) == false) {
        context.findActivity()?.finish()
    } else {
        navController.popBackStack()
    }
}
