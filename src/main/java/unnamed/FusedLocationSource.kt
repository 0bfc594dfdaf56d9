/*
 * Wraps the fused location client in suspend functions. They cover a one-shot current fix at high
 * or balanced priority, the cached last location as a LatLng, a permission check and an
 * availability query. getLastLocation checks permission first, turns any failure into a logged
 * error and a null result, and logs how long the lookup took. fetchLocation and
 * isLocationAvailable do not check permission themselves, so callers must do so.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import androidx.core.content.ContextCompat
import com.velvizo.android.common.maps.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.time.TimeSource

class FusedLocationSource(
  val context: Context,
  val fusedLocationProviderClient: FusedLocationProviderClient,
  dispatchers: DispatchersProvider
) {

  @SuppressLint("MissingPermission")
  suspend fun fetchLocation(
    highAccuracy: Boolean
  ): Location? = withContext(Dispatchers.IO) {
    @Suppress("DEPRECATION")
    val request = CurrentLocationRequest.Builder().setPriority(
      if (highAccuracy) {
        Priority.PRIORITY_HIGH_ACCURACY
      } else {
        Priority.PRIORITY_BALANCED_POWER_ACCURACY
      }
    )
      .build()
    
    // The null cancellation token means the request cannot be cancelled through the client. await
    // suspends until the task finishes and yields null when no fix is available.
    fusedLocationProviderClient.getCurrentLocation(request, null).await()
  }
  
  fun hasLocationPermission(): Boolean {
    // Both permissions are checked; a failing check counts as not granted.
    val hasCoarse = try {
      ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
    } catch (e: RuntimeException) {
      false
    }
    val hasFine = try {
      ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
    } catch (e: RuntimeException) {
      false
    }
    // Either coarse or fine permission is enough.
    return hasCoarse || hasFine
  }

  @SuppressLint("MissingPermission")
  suspend fun getLastLocation(): LatLng? {
    val startLastLocationTime = TimeSource.Monotonic.markNow()
    var result: LatLng? = null
    // Without permission no call is made and the result stays null, but the elapsed time is still
    // logged.
    if (hasLocationPermission()) {
      runCatching {
        // A null last location is a success with a null result, not an error.
        fusedLocationProviderClient.lastLocation.await()?.let {
          LatLng(it.latitude, it.longitude)
        }
      }.onFailure {
        logThrowableError(FUSED_LOCATION_PROVIDER_TAG, it)
      }.onSuccess {
        result = it
      }
    }
    logInfo("$FUSED_LOCATION_PROVIDER_TAG: getLastLocation took ${startLastLocationTime.elapsedNow().toString()}", FUSED_LOCATION_PROVIDER_TAG)
    return result
  }

  suspend fun isLocationAvailable(): Boolean {
    return fusedLocationProviderClient.locationAvailability.await().isLocationAvailable
  }
  
  private companion object {
    const val FUSED_LOCATION_PROVIDER_TAG = "FusedLocationProvider"
  }
}
