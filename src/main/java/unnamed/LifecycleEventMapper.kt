/*
 * Maps a lifecycle state to the event that crosses into or out of it. States with no such event
 * give null, for example DESTROYED in all three methods.
 */
package unnamed

public object LifecycleEventMapper {
  fun getEventUpTo(state: LifecycleState): LifecycleEvent? {
    return when (state) {
      LifecycleState.CREATED -> LifecycleEvent.ON_CREATE
      LifecycleState.STARTED -> LifecycleEvent.ON_START
      LifecycleState.RESUMED -> LifecycleEvent.ON_RESUME
      else -> null
    }
  }

  /**
   * Event that leaves the given state downward, so RESUMED gives ON_PAUSE, which lands in STARTED.
   */
  fun getEventDownFrom(state: LifecycleState): LifecycleEvent? {
    return when (state) {
      LifecycleState.CREATED -> LifecycleEvent.ON_DESTROY
      LifecycleState.STARTED -> LifecycleEvent.ON_STOP
      LifecycleState.RESUMED -> LifecycleEvent.ON_PAUSE
      else -> null
    }
  }

  /**
   * Event that leaves the given state upward, so RESUMED, the top state, gives null.
   */
  fun getEventUpFrom(state: LifecycleState): LifecycleEvent? {
    return when (state) {
      LifecycleState.CREATED -> LifecycleEvent.ON_START
      LifecycleState.STARTED -> LifecycleEvent.ON_RESUME
      LifecycleState.INITIALIZED -> LifecycleEvent.ON_CREATE
      else -> null
    }
  }
}
