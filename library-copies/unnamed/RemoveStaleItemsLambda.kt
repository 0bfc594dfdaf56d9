// Library copy of Navigation Compose NavHost's settled-transition effect (completes the visible entries, keeps only the target's z-index); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.collection.MutableObjectFloatMap
import kotlinx.coroutines.CoroutineScope

class RemoveStaleItemsLambda(
    private val invoke: AnimationState2,
    private val add: lhc,
    private val adapter: NavBackStackEntry2,
    private val elementData: MutableObjectFloatMap<String>,
    private val stateFlowProjection: ComposeState,
    private val key: aj4
) {
    suspend fun invoke(cartItemsStateFlowProjection: CoroutineScope) {
        val currentValue = invoke.value.currentValue()
        val targetState = invoke.targetState
        // Acts only once the transition has settled on its target and either the back stack is
        // empty or the target is adapter. It then completes every listed entry.
        if (currentValue == targetState.value &&
            (add.backStack.peekEntry() == null || targetState.value == adapter)
        ) {
            (stateFlowProjection.value as List<NavBackStackEntry2>).forEach { key.state().complete(it) }

            // Keep only the entry keyed by the target's id
            elementData.removeIf { id, _ -> id != (targetState.value as NavBackStackEntry2).id }
        }
    }
}
