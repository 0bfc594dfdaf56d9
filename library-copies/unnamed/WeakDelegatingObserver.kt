// Library copy of Room's InvalidationTracker.WeakObserver (unregisters itself once its delegate is collected); nothing names it, out of the build: the build uses the library itself.
package unnamed

import java.lang.ref.WeakReference

internal class WeakDelegatingObserver(
  private val tracker: InvalidationTracker,
  delegate: ObservedDelegate,
) : TableObserver(delegate.tables) {
  private val delegateRef = WeakReference(delegate)

  override fun onTablesChanged(tables: Set<String>) {
    val delegate = delegateRef.get()
    // The delegate was collected, so unregister and stop receiving table changes.
    if (delegate == null) {
      tracker.removeObserver(this)
    } else {
      delegate.onTablesChanged(tables)
    }
  }
}
