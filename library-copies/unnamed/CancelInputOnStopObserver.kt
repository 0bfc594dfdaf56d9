// Library copy of AndroidX Activity ComponentActivity's own lifecycle observers (cancel pending input events on ON_STOP, the other observers of its constructor); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.activity.ComponentActivity

public class CancelInputOnStopObserver(
  public val activity: ComponentActivity,
  // 0 cancels pending input on stop, any other value forwards to the activity.
  public val kind: Int,
) : LifecycleEventObserver {
  public override fun onStateChanged(source: LifecycleOwner, event: Event) {
    when (kind) {
      0 -> {
        if (event == Event.ON_STOP) {
          // peekDecorView never creates the decor view, so the cancel is skipped when the window
          // or view is absent.
          activity.window?.peekDecorView()?.cancelPendingInputEvents()
        }
      }
      else -> ComponentActivity.e(activity, source, event)
    }
  }
}
