// Library copy of facebook-core's codeless event binding for AdapterView item clicks (wraps the original OnItemClickListener, then logs the mapped event); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.View
import android.widget.AdapterView
import java.lang.ref.WeakReference

/**
 * Listener that wraps the original [AdapterView.OnItemClickListener],
 * forwards clicks to it and then logs the mapped event.
 */
internal class AdapterClickTracker(
  private val mapping: TrackingEvent,
  rootView: View,
  hostView: AdapterView<*>,
) : AdapterView.OnItemClickListener {

  /**
   * Weak references keep this listener from holding the views alive. Once a view is collected,
   * clicks are forwarded but no longer logged.
   */
  private val hostViewRef = WeakReference(hostView)
  private val rootViewRef = WeakReference(rootView)
  /**
   * Captured at construction, so the listener that was present before wrapping keeps receiving
   * clicks.
   */
  private val delegateListener = hostView.onItemClickListener
  private val attached = true

  @Suppress("ComplexCondition")
  override fun onItemClick(
    parent: AdapterView<*>?,
    view: View,
    position: Int,
    id: Long,
  ) {
    // The delegate runs before logging, so its behaviour does not depend on the tracker.
    delegateListener?.onItemClick(parent, view, position, id)

    val activity = rootViewRef.get()
    val listenerOwner = hostViewRef.get()

    if (activity != null && listenerOwner != null) {
      ClickMappingLogger.logMappedEvent(mapping, activity, listenerOwner)
    }
  }
}
