/*
 * Map UI settings in which only the toolbar, the my-location button and the zoom controls vary,
 * and every other setting is fixed at true. The three are decoded from bits of one int, and
 * equality, hashing and toString all work from those three fields.
 */
package unnamed;

import java.util.Objects;

public final class MapUiOptions {
    public final boolean mapToolbarEnabled;
    public final boolean myLocationButtonEnabled;
    public final boolean zoomControlsEnabled;

    /**
     * Bits 4, 8 and 256 switch on the three options, and other bits are ignored. For example, 12
     * turns on the toolbar and the my-location button and leaves zoom controls off.
     */
    public MapUiOptions(int i) {
        boolean z = (i & 4) != 0;
        boolean z2 = (i & 8) != 0;
        boolean z3 = (i & 256) != 0;
        this.mapToolbarEnabled = z;
        this.myLocationButtonEnabled = z2;
        this.zoomControlsEnabled = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MapUiOptions) {
            MapUiOptions mapUiOptions = (MapUiOptions) obj;
            if (this.mapToolbarEnabled == mapUiOptions.mapToolbarEnabled && this.myLocationButtonEnabled == mapUiOptions.myLocationButtonEnabled && this.zoomControlsEnabled == mapUiOptions.zoomControlsEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Ten slots in the order toString lists the settings, constants included, so the hash
        // follows the printed form. Only slots 2, 3 and 8 vary.
        Object[] objArr = new Object[10];
        Boolean valueOf = Boolean.TRUE;
        Boolean valueOf2 = Boolean.valueOf(this.mapToolbarEnabled);
        Boolean valueOf3 = Boolean.valueOf(this.myLocationButtonEnabled);
        Boolean valueOf4 = Boolean.valueOf(this.zoomControlsEnabled);
        objArr[0] = valueOf;
        objArr[1] = valueOf;
        objArr[2] = valueOf2;
        objArr[3] = valueOf3;
        objArr[4] = valueOf;
        objArr[5] = valueOf;
        objArr[6] = valueOf;
        objArr[7] = valueOf;
        objArr[8] = valueOf4;
        objArr[9] = valueOf;
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapUiSettings(compassEnabled=true, indoorLevelPickerEnabled=true, mapToolbarEnabled=");
        sb.append(this.mapToolbarEnabled);
        sb.append(", myLocationButtonEnabled=");
        sb.append(this.myLocationButtonEnabled);
        sb.append(", rotationGesturesEnabled=true, scrollGesturesEnabled=true, scrollGesturesEnabledDuringRotateOrZoom=true, tiltGesturesEnabled=true, zoomControlsEnabled=");
        // The tail appends zoomControlsEnabled and then the last fixed setting with the closing
        // parenthesis.
        return MiscUtils5.appendBooleanString(sb, this.zoomControlsEnabled, ", zoomGesturesEnabled=true)");
    }
}
