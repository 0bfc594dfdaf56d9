package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions

@NavigatorName("composable")
class ComposeNavigator : LocalProvider() {

    /**
     * Set to true by navigate and back to false by popBackStack; held in Compose state so readers
     * recompose when it changes.
     */
    val isPending = mutableStateOf(false)

    override fun createDestination(): NavBackStackEntry {
        return ComposeDestination(this, ComposeNavigatorDefaults.content)
    }

    override fun popBackStack(list: List<AnimationTarget>, navOptions: NavOptions?) {
        for (target in list) {
            state.add(target)
        }
        isPending.value = false
    }

    override fun navigate(target: AnimationTarget, saveState: Boolean) {
        state.remove(target, saveState)
        isPending.value = true
    }
}
