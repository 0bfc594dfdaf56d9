/*
 * Forwards every activity's pause and resume callbacks to SharedSessionLifecycleCallbacks'
 * repository; all other lifecycle callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class SharedSessionLifecycleCallbacks(private val sharedSessionRepository: SharedSessionRepository) : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    return
  }

  override fun onActivityDestroyed(activity: Activity) {
    return
  }

  override fun onActivityPaused(activity: Activity) {
    // This runs for each activity, so when moving between activities the repository sees the
    // outgoing activity's pause before the incoming one's resume.
    sharedSessionRepository.pause()
  }

  override fun onActivityResumed(activity: Activity) {
    sharedSessionRepository.resume()
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    return
  }

  override fun onActivityStarted(activity: Activity) {
    return
  }

  override fun onActivityStopped(activity: Activity) {
    return
  }
}
