package unnamed

import android.location.Location
import android.location.LocationManager
import kotlin.jvm.internal.Lambda
import runtime.FeatureFlags

class LocationProviderLookup(
  val manager: LocationManager,
  val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * Mode 0 asks whether the provider named by p1 is enabled; any other mode returns its last known
   * location.
   */
  override fun invoke(p1: Any?): Any? {
    return when (mode) {
      0 -> isProviderEnabled(31053, p1)
      else -> getLastKnownLocation(50603, p1)
    }
  }

  // The branch is picked by the remainder of the seed against the runtime dispatch key.
  fun isProviderEnabled(seed: Int, vararg p1: Any?): Boolean? {
    // Remainders other than 2 or 3 return null; a zero divisor throws ArithmeticException.
    return when (seed % (FeatureFlags.dispatchKey() xor 0x8EE9E2A7.toInt())) {
      2 -> {
        val provider = p1[0] as String
        // Any exception from the manager becomes false.
        runCatching { manager.isProviderEnabled(provider) }.getOrDefault(false)
      }

      3 -> {
        isProviderEnabled(92002, p1[0] as String)
      }

      else -> null
    }
  }

  fun getLastKnownLocation(seed: Int, vararg p1: Any?): Location? {
    return when (seed % (FeatureFlags.dispatchKey() xor 0x8EE9E2A7.toInt())) {
      2 -> {
        // A provider that needs fine location throws SecurityException with coarse only (before 31).
        try {
          manager.getLastKnownLocation(p1[0] as String)
        } catch (e: SecurityException) {
          null
        }
      }

      3 -> {
        getLastKnownLocation(88552, p1[0] as String)
      }

      else -> null
    }
  }
}
