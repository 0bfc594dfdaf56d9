/*
 * Value type for a map snapshot marker, compared by icon, latLng and anchor. zIndex appears only
 * as the constant 0.0 in equals, hashCode and toString, so it never makes two markers differ.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng

class MapSnapshotMarker(
	val icon: MarkerImage,
	val latLng: LatLng,
	val anchor: MarkerAnchor
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is MapSnapshotMarker) {
			return false
		}
		return icon == other.icon
			&& latLng == other.latLng
			&& anchor == other.anchor
			&& 0.0f.compareTo(0.0f) == 0
	}

	override fun hashCode(): Int {
		var result = icon.hashCode()
		result = result * 31 + latLng.hashCode()
		result = result * 31 + anchor.hashCode()
		// The constant zIndex hash adds the same amount to every marker.
		result = result * 31 + 0.0f.hashCode()
		return result
	}

	override fun toString(): String {
		return "MapSnapshotMarker(icon=" + icon + ", latLng=" + latLng + ", anchor=" + anchor + ", zIndex=0.0)"
	}
}
