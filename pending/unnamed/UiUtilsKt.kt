package unnamed

import android.os.Bundle
import androidx.navigation.NavController

object UiUtilsKt {
    /**
     * Navigates by the action only when the current destination (or a graph above it) has it, so a
     * second tap after the first navigation, or an action of another graph, does nothing instead
     * of throwing.
     */
    @JvmStatic
    fun navigateSafely(navController: NavController, actionId: Int, args: Bundle?) {
        if (navController.currentDestination?.getAction(actionId) != null) {
            navController.navigate(actionId, args)
        }
    }
}
