// Stand-in for Google Play services' fused location provider (a device service: the served play-services-location
// client only talks to Play services, which this machine and Robolectric have not). A test that reaches the device's
// location registers DeviceLocationServices in its @Config shadows: the app's own LocationServices call
// (DependencyProvider2, binding 4) then gets DeviceFusedLocationClient. Its one member the app calls,
// getCurrentLocation, hands on a fresh fix from Android's LocationManager (Robolectric's ShadowLocationManager); every
// other request fails with the ApiException a device without Play services gives (API_NOT_CONNECTED).
package com.velvizo.android.start

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Play services' LocationServices as the device has it: the fused location client is [DeviceFusedLocationClient]. */
@Implements(LocationServices::class)
class DeviceLocationServices {
    companion object {
        @Implementation @JvmStatic
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = DeviceFusedLocationClient.create(context)
    }
}

object DeviceFusedLocationClient {

    /** The client the app's location source asks, handing on [context]'s LocationManager. */
    fun create(context: Context): FusedLocationProviderClient {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val client = FusedLocationProviderClient::class.java
        return Proxy.newProxyInstance(client.classLoader, arrayOf(client)) { proxy, method, args ->
            when (method.name) {
                "getCurrentLocation" -> currentLocation(context, manager, args[0])
                "toString" -> "DeviceFusedLocationClient"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> Tasks.forException<Any>(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Play services are not available")))
            }
        } as FusedLocationProviderClient
    }

    /**
     * A fresh fix from the provider the request's priority asks for (GPS for high accuracy, else the network's, else
     * any enabled one); null when location is off. Without a location permission it fails as Play services do.
     */
    private fun currentLocation(context: Context, manager: LocationManager, request: Any): Task<Location?> {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return Tasks.forException(SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission"))
        val priority = if (request is CurrentLocationRequest) request.priority else request as Int
        val wanted = if (priority == Priority.PRIORITY_HIGH_ACCURACY) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        val provider = (listOf(wanted) + manager.allProviders).firstOrNull { manager.isProviderEnabled(it) }
            ?: return Tasks.forResult(null)
        val result = TaskCompletionSource<Location?>()
        LocationManagerCompat.getCurrentLocation(manager, provider, null as CancellationSignal?, ContextCompat.getMainExecutor(context)) {
            result.trySetResult(it)
        }
        return result.task
    }
}
