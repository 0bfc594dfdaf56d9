package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The photo gallery's network watch (ActionSuspendLambda4 variant 0): each connectivity change is
 * written into the state shown, the loaded gallery's offline flag or the error's connected flag.
 */
class NetworkStateCollector(private val owner: PhotoGalleryViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (val state = owner.photoState.value) {
            is LoadedState18 -> owner.photoState.value = state.copy(isOffline = !value)
            is PhotoGalleryError -> owner.photoState.value = state.copy(isConnected = value)
            else -> Unit
        }
    }
}
