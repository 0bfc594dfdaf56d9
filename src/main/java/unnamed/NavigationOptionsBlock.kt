package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options of BackNavigationHandler's way back to the chat feed (kind 1, the only
 * kind its callers build): the chat graph's back stack is popped up to the graph itself, the graph
 * too when [inclusive], so the feed is the only screen left.
 */
class NavigationOptionsBlock(
    val holder: ServiceHolder,
    val inclusive: Boolean,
    val kind: Int,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        val popInclusive = inclusive
        // chosen: not shown in the code (the pop target: the controller's graph).
        builder.popUpTo((holder.navController as NavController).graph.id) { inclusive = popInclusive }
    }
}
