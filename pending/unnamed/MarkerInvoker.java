/*
 * Packs a map marker's settings into a two-argument composable function. The constructor stores
 * the marker state, label, radius, time, icon, id, tag, visibility, alpha and four callbacks. Each
 * time invoke runs, it passes all of them unchanged to AppUtilsKt3.MapMarker, together with the
 * Composer it receives as its first argument.
 */
package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MarkerInvoker implements Function2 {
    public final float alpha;
    public final BitmapDescriptor icon;
    public final String label;
    public final Function1 onClick;
    public final Function1 onDrag;
    public final Function1 onDragEnd;
    public final Function1 onDragStart;
    public final float radius;
    public final long stableId;
    public final MapMarkerState state;
    public final Object tag;
    public final long timeMillis;
    public final boolean visible;

    public MarkerInvoker(MapMarkerState markerState, String str, float f, long j, BitmapDescriptor bitmapDescriptor, long j2, Object obj, boolean z, float f2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.state = markerState;
        this.label = str;
        this.radius = f;
        this.timeMillis = j;
        this.icon = bitmapDescriptor;
        this.stableId = j2;
        this.tag = obj;
        this.visible = z;
        this.alpha = f2;
        this.onClick = function1;
        this.onDrag = function12;
        this.onDragEnd = function13;
        this.onDragStart = function14;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags handed to MapMarker are always derived from the constant 3073 through
        // updateChangedFlags, not from the second invoke argument.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        AppUtilsKt3.MapMarker(state, label, radius, timeMillis, icon, stableId, tag, visible, alpha, onClick, onDrag, onDragEnd, onDragStart, composer, changed);
        // Returns Unit because the call is made only for its composing side effect.
        return Unit.INSTANCE;
    }
}
