/*
 * Adapts one of several wrapped objects to the platform's memory and configuration callbacks, and
 * the integer variant chooses both the type the wrapped object is cast to and the reaction.
 * Variant 0 expects a CacheHolder and resets it on background-or-higher trims. Variant 1 expects a
 * ScrollState and, holding a lock on it, rewrites timestamps reached through its options. Any
 * other variant forwards low memory and every trim to a MapView. For variant 1, onLowMemory goes
 * through onTrimMemory, and a missing options reference always ends in clearFetchOptions.
 */
package unnamed

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration

import com.google.android.gms.maps.MapView
import androidx.compose.foundation.ScrollState

public class MemoryTrimCallbacks(
  private val wrapped: Any,
  // Selects which kind of object is wrapped and how callbacks are handled
  private val variant: Int,
) : ComponentCallbacks2 {

  /**
   * Variant 0 ignores the call. Variant 1 reuses the trim path with level 80, which lands in its
   * first branch because 80 is at least 40.
   */
  override fun onLowMemory() {
    when (variant) {
      0 -> {}

      1 -> onTrimMemory(80)

      else -> (wrapped as MapView).onLowMemory()
    }
  }

  override fun onTrimMemory(level: Int) {
    when (variant) {
      1 -> {
        // Holding the ScrollState's monitor serialises this with onConfigurationChanged, which
        // checks the same options reference under the same lock.
        synchronized(wrapped as ScrollState) {
          val options = (wrapped as ScrollState).optionsRef.get()
          if (options == null) {
            (wrapped as ScrollState).clearFetchOptions()
          } else {
            val opts = options.imageLoaderOptions
            // Branches are tried top-down and the first match wins, so each trim does one action.
            // At 40 and above the time and history are wiped, from 20 to 39 the stored timestamp
            // is scaled, from 10 to 19 the current time is halved, and below 10 nothing happens.
            when {
              level >= 40 -> {
                val setter = options.timestampSetter()
                if (setter != null) {
                  synchronized(setter.lock) {
                    // Sets the time to -1 and empties the history, count first and then entries,
                    // all while holding the setter's lock.
                    setter.session.timeSource.setTime(-1L)
                    val history = setter.history
                    history.count = 0
                    history.entries.clear()
                  }
                }
              }

              level >= 20 -> {
                val callbacks =
                  (wrapped as ScrollState).activityCallbacks as ActivityCallbacks
                val context = opts.application
                val scale = callbacks.scale
                // A scale of exactly 1.0 skips all the work, since multiplying by it would leave
                // the timestamp unchanged.
                if (scale != 1.0) {
                  (context.applicationContext as Application).registerActivityLifecycleCallbacks(
                    callbacks,
                  )

                  val innerOptions = callbacks.scrollState.optionsRef.get()
                  if (innerOptions == null) {
                    callbacks.scrollState.clearFetchOptions()
                  } else {
                    val setter = innerOptions.timestampSetter()
                    if (setter != null) {
                      // The timestamp is read under the lock but written through setTimestamp
                      // after the lock is released. For example, a stamp of 1000 with scale 0.5
                      // becomes 500, and toLong truncates any fraction.
                      val stamp = synchronized(setter.lock) { setter.session.timestamp }
                      setter.setTimestamp((stamp * scale).toLong())
                    }
                  }
                }
              }

              level >= 10 -> {
                val setter = options.timestampSetter()
                if (setter != null) {
                  val time = synchronized(setter.lock) { setter.session.timeSource.currentTime() }
                  // For example, a current time of 1000 is set back to 500. The read and the write
                  // each take the lock separately.
                  val halfTime = time / 2
                  synchronized(setter.lock) { setter.session.timeSource.setTime(halfTime) }
                }
              }
            }
          }
        }
      }

      0 -> {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
          (wrapped as CacheHolder).reset()
        }
      }

      else -> (wrapped as MapView).onLowMemory()
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    when (variant) {
      0 -> {}

      // Only a missing options reference matters here, and it triggers clearFetchOptions as in the
      // trim path.
      1 -> {
        synchronized(wrapped as ScrollState) {
          if ((wrapped as ScrollState).optionsRef.get() == null) {
            (wrapped as ScrollState).clearFetchOptions()
          }
        }
      }

      else -> {}
    }
  }
}
