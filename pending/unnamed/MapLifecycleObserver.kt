package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView

/**
 * Drives a MapView through its lifecycle calls (onCreate ... onDestroy) one step at a time, so the
 * map follows the lifecycle it observes. MapViewHandler builds it for each map view and keeps it in
 * the view's MapLifecycleHolder tag; ViewAttachListener adds it to the window's lifecycle and drops
 * the map back to CREATED on detach; disposing the view (DispatchFunction1 kind 19) moves it to
 * DESTROYED. A destroyed lifecycle only brings the map back to CREATED: the map itself is destroyed
 * when its view is disposed.
 */
class MapLifecycleObserver(private val mapView: MapView) : LifecycleEventObserver {

    /** The state the map has been moved to. */
    var state: Lifecycle.State = Lifecycle.State.INITIALIZED
        private set

    /** ViewAttachListener reads the same state under this name. */
    val currentState: Lifecycle.State
        get() = state

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (state > Lifecycle.State.CREATED) moveTo(Lifecycle.State.CREATED)
        } else if (event != Lifecycle.Event.ON_ANY) {
            moveTo(event.targetState)
        }
    }

    /** ViewAttachListener's name for [moveTo]. */
    fun moveToState(target: Lifecycle.State) = moveTo(target)

    /** Steps the map up or down, one lifecycle event at a time, until it reaches [target]. */
    fun moveTo(target: Lifecycle.State) {
        while (state != target) {
            val event = if (state < target) {
                Lifecycle.Event.upFrom(state)
            } else {
                Lifecycle.Event.downFrom(state)
            } ?: throw IllegalStateException("no lifecycle event from $state to $target")
            when (event) {
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                Lifecycle.Event.ON_ANY -> throw IllegalStateException("ON_ANY is not a step")
            }
            state = event.targetState
        }
    }
}
