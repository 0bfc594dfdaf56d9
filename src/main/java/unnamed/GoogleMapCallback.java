/*
 * Receives the ready GoogleMap; onStart does nothing unless overridden.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;

public interface GoogleMapCallback {
    void onMapReady(GoogleMap googleMap);

    default void onStart() {
    }
}
