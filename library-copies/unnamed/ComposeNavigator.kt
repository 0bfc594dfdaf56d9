// Library copy of Navigation Compose's ComposeNavigator (the "composable" navigator: navigate/popBackStack on its navigator state, isPop in Compose state); only NavHost-internal copies named it (moved beside it), the app names androidx.navigation.compose.ComposeNavigator itself, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.mutableStateOf

@NavigatorName("composable")
class ComposeNavigator : LocalProvider() {

    /**
     * Set to true by popBackStack and back to false by navigate; held in Compose state so readers
     * recompose when it changes.
     */
    val isPending = mutableStateOf(false)

    override fun createDestination(): NavBackStackEntry {
        return ComposeDestination(this, ComposeNavigatorDefaults.content)
    }

    override fun navigate(list: List<AnimationTarget>, navOptions: NavOptions?) {
        for (target in list) {
            state.add(target)
        }
        isPending.value = false
    }

    override fun popBackStack(target: AnimationTarget, saveState: Boolean) {
        state.remove(target, saveState)
        isPending.value = true
    }
}
