/*
 * Forwards measurement SDK events to the forwarder's receiver: events with a null origin or a name
 * in the excluded set are dropped, and each other one is repacked into a new Bundle holding its
 * name, its timestamp and the original params bundle nested inside.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventForwarder forwarder;

    public AnalyticsEventListener(EventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override  // com.google.android.gms.measurement.api.AppMeasurementSdk$OnEventListener
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if(origin != null) {
            if(!EventNameFilter.excludedNames.contains(name)) {
                Bundle event = new Bundle();
                event.putString("name", name);
                event.putLong("timestampInMillis", timestampInMillis);
                event.putBundle("params", params);
                this.forwarder.receiver.deliver(event);
            }
        }
    }
}
