// Library copy of Paging RemoteMediatorAccessorImpl (state, initialize, launch of boundary/refresh loads); only DispatchingSuspendLambda7's moved kind 17 named it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.paging.LoadType

class RemoteMediatorPager(
  private val scope: CoroutineScope,
  val remoteMediator: VelvizoComposeUtils,
) {
  val state: SharedComponent = SharedComponent(9)
  val pendingFlag: MultiRoleHandler2 = MultiRoleHandler2(false)

  suspend fun initialize(): InitAction {
    val action = InitAction.SKIP_INITIAL_REFRESH
    if (action == InitAction.LAUNCH_INITIAL_REFRESH) {
      state.withLoadStates { states -> states.requireRefresh() }
    }
    return action
  }

  /**
   * Here state is the PagingState argument; the load-state holder is t.
   */
  fun dispatchLoad(t: SharedComponent, loadType: LoadType, state: PagingState<*>) {
    // Coroutines start only when enqueue reports true; otherwise nothing is launched.
    if (t.withLoadStates { states -> states.enqueue(loadType, state) }) {
      val ordinal = loadType.ordinal
      val coroutineScope = scope
      // The first load type starts a refresh, every other one a boundary load
      when (ordinal) {
        // Relies on enum order: moving the refresh entry off ordinal 0 changes the routing.
        0 -> coroutineScope.launch { pendingFlag.runRefresh(this@RemoteMediatorPager) }
        else -> coroutineScope.launch { pendingFlag.runBoundaryLoad(this@RemoteMediatorPager) }
      }
    }
  }

  fun load(loadType: LoadType, pagingState: PagingState<*>) {
    dispatchLoad(state, loadType, pagingState)
  }
}
