/*
 * Singleton function reference to GoogleMap.setOnMapLoadedCallback. Invoking it with a map and a
 * callback, or with null, passes that callback on to the map.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import kotlin.jvm.internal.FunctionReferenceImpl

object SetOnMapLoadedCallbackFunction : FunctionReferenceImpl(2, GoogleMap::class.java, "setOnMapLoadedCallback", "setOnMapLoadedCallback(Lcom/google/android/gms/maps/GoogleMap\$OnMapLoadedCallback;)V", 0),
	Function2<GoogleMap, GoogleMap.OnMapLoadedCallback?, Any?> {
	override fun invoke(p1: GoogleMap, p2: GoogleMap.OnMapLoadedCallback?): Unit = p1.setOnMapLoadedCallback(p2)
}
