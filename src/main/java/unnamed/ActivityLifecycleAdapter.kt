/*
 * Implements every ActivityLifecycleCallbacks method with an empty body. Subclasses override only
 * the callbacks they need, and every callback they leave alone does nothing when the application
 * reports it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * A util class to provide empty implementations for
 * [Application.ActivityLifecycleCallbacks] methods.
 */
abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
  override fun onActivityStarted(activity: Activity) {}
  override fun onActivityResumed(activity: Activity) {}
  override fun onActivityPaused(activity: Activity) {}
  override fun onActivityStopped(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityDestroyed(activity: Activity) {}
}
