package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle

/**
 * Attach-state listener whose behaviour depends on [kind]: 0 registers a pre-draw listener once the
 * view is attached, 1 ties a map lifecycle observer to the view tree's lifecycle while attached, and
 * any other value runs a detach callback once the view detaches.
 */
internal class ViewAttachListener : View.OnAttachStateChangeListener {
  val kind: Int
  var target: Any?
  val payload: Any?

  constructor(view: View, payload: Any?, kind: Int) {
    this.kind = kind
    this.target = view
    this.payload = payload
  }

  /**
   * target stays null until attach supplies the lifecycle.
   */
  constructor(observer: MapLifecycleObserver) {
    this.kind = 1
    this.target = null
    this.payload = observer
  }

  private fun onAttachedNoOp(view: View) {}

  private fun onDetachedNoOp(view: View) {}

  override fun onViewAttachedToWindow(view: View) {
    when (kind) {
      // Removes itself first so the pre-draw listener is added on the first attach only.
      0 -> {
        (target as View).removeOnAttachStateChangeListener(this)
        view.viewTreeObserver.addOnPreDrawListener(payload as DirtyViewCollector)
      }
      1 -> {
        val lifecycle = ViewTreeOwners.lifecycleOwner(view).lifecycle
        lifecycle.addObserver(payload as MapLifecycleObserver)
        // Keeps the lifecycle so detach removes the observer from the same one.
        target = lifecycle
      }
      else -> {}
    }
  }

  override fun onViewDetachedFromWindow(view: View) {
    when (kind) {
      0 -> {}
      1 -> {
        val observer = payload as MapLifecycleObserver
        (target as Lifecycle?)?.removeObserver(observer)
        target = null
        val state = observer.currentState as Lifecycle.State
        // Drops a started or resumed observer back to CREATED once the view detaches.
        if (state > Lifecycle.State.CREATED) {
          observer.moveToState(Lifecycle.State.CREATED)
        }
      }
      else -> {
        (target as View).removeOnAttachStateChangeListener(this)
        (payload as DetachCallback).onDetached()
      }
    }
  }
}
