// Library copy of AndroidX lifecycle observers (kind 0/1: lifecycle-runtime-compose's LifecycleResumeEffect/LifecycleStartEffect observer that builds the effect result on resume/start and disposes it on pause/stop; kind 2: core's MenuHostHelper observer that adds/removes a menu provider at a lifecycle state); only other copies of those effects name it (TripleCaptureSwitchLambda's effect bodies, CleanupTask's onDispose cases 3/4), out of the build: the build uses the library itself.
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Ref

/** Reacts to lifecycle events in one of three ways, chosen by [kind]. */
public class LifecycleStateObserver(
  @JvmField public val context: Any?,
  @JvmField public val activityData: Serializable?,
  @JvmField public val listener: Any?,
  @JvmField public val kind: Int
) : LifecycleEventListener {
  @Suppress("UNCHECKED_CAST")
  public override fun onStateChanged(
    eventProvider: LifecycleSource,
    event: LifecycleEvent
  ) {
    // The casts are unchecked, so a context, activityData or listener of the wrong type fails only
    // when the first event arrives.
    when (kind) {
      0 -> {
        val scope = context as ResumePauseScope
        val factory = listener as (ResumePauseScope.() -> Any?)
        (activityData as Ref.ObjectRef<Any?>).run {
          when (event) {
            LifecycleEvent.ON_RESUME ->
              element = factory.invoke(scope)

            // Pausing disposes the stored object and clears it, so the next resume builds a fresh
            // one; a pause with nothing stored does nothing.
            LifecycleEvent.ON_PAUSE -> {
              (element as LoadingAction?)?.dispose()
              element = null
            }

            else -> {}
          }
        }
      }
      1 -> {
        val scope = context as StartStopScope
        val factory = listener as (StartStopScope.() -> Any?)
        (activityData as Ref.ObjectRef<Any?>).run {
          when (event) {
            LifecycleEvent.ON_START ->
              element = factory.invoke(scope)

            LifecycleEvent.ON_STOP -> {
              (element as StopHandle?)?.dispose()
              element = null
            }

            else -> {}
          }
        }
      }
      else -> {
        val host = context as ProviderHost
        val state = activityData as LifecycleState
        val callback = listener as HostedProvider
        host.run {
          // The state's up event adds the callback and its down event removes it, both rerunning
          // workStarters; ON_DESTROY instead removes this observer itself.
          if (event == LifecycleEvent.upTo(state)) {
            observers.add(callback)
            workStarters.run()
          }
          else if (event == LifecycleEvent.ON_DESTROY)
            removeObserver(callback)
          else if (event == LifecycleEvent.downFrom(state)) {
            observers.remove(callback)
            workStarters.run()
          }
        }
      }
    }
  }
}
