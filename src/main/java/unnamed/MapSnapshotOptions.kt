/*
 * Holds the settings for one static map snapshot and gives them value equality, hashing and a
 * readable string.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng

public class MapSnapshotOptions(
    public val width: Int,
    public val height: Int,
    public val center: LatLng,
    public val zoom: Float,
    public val markers: List<Any?>,
    public val contentDescription: String = ""
) {
    /**
     * Always empty and not a constructor parameter, so it never makes two instances differ, yet it
     * still feeds equals, hashCode and toString.
     */
    public val overlays: List<Any?> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapSnapshotOptions) return false
        // Float.compareTo instead of == keeps equals consistent with Float.hashCode: NaN equals
        // NaN, and 0.0f differs from -0.0f, just as their hashes differ.
        return width == other.width &&
            height == other.height &&
            center == other.center &&
            zoom.compareTo(other.zoom) == 0 &&
            markers == other.markers &&
            overlays == other.overlays &&
            contentDescription == other.contentDescription
    }

    /**
     * Combines the fields with the usual 31 multiplier, including a constant false slot matching
     * the displayUserLocation=false printed by toString.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = result * 31 + height.hashCode()
        result = result * 31 + center.hashCode()
        result = result * 31 + zoom.hashCode()
        result = result * 31 + markers.hashCode()
        result = result * 31 + overlays.hashCode()
        // The user location is never shown in a snapshot.
        result = result * 31 + false.hashCode()
        result = result * 31 + contentDescription.hashCode()
        return result
    }

    override fun toString(): String =
        "MapSnapshotOptions(width=$width, height=$height, center=$center, zoom=$zoom, markers=$markers, " +
            "overlays=$overlays, displayUserLocation=false, contentDescription=$contentDescription)"
}
