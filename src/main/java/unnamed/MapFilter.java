/*
 * Holds a map bounding box given by its north-east and south-west latitude and longitude. Equality
 * uses Double.compare on each coordinate, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class MapFilter {

    public final double northEastLat;

    public final double northEastLng;

    public final double southWestLat;

    public final double southWestLng;

    public MapFilter(double northEastLat, double northEastLng, double southWestLat, double southWestLng) {
        this.northEastLat = northEastLat;
        this.northEastLng = northEastLng;
        this.southWestLat = southWestLat;
        this.southWestLng = southWestLng;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapFilter)) {
            return false;
        }
        MapFilter mapFilter = (MapFilter) obj;
        if (Double.compare(this.northEastLat, mapFilter.northEastLat) != 0) {
            return false;
        }
        if (Double.compare(this.northEastLng, mapFilter.northEastLng) != 0) {
            return false;
        }
        if (Double.compare(this.southWestLat, mapFilter.southWestLat) != 0) {
            return false;
        }
        return Double.compare(this.southWestLng, mapFilter.southWestLng) == 0;
    }

    public final int hashCode() {
        // Folds the four coordinates in field order, starting from northEastLat times 31, so equal
        // boxes hash equally.
        return Double.hashCode(this.southWestLng) + ObjectHelpersKt.hashDouble(this.southWestLat, ObjectHelpersKt.hashDouble(this.northEastLng, Double.hashCode(this.northEastLat) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MapFilter(northEastLat=");
        sb.append(this.northEastLat);
        sb.append(", northEastLng=");
        sb.append(this.northEastLng);
        sb.append(", southWestLat=");
        sb.append(this.southWestLat);
        sb.append(", southWestLng=");
        // Example output: MapFilter(northEastLat=1.0, northEastLng=2.0, southWestLat=3.0,
        // southWestLng=4.0). The last value and ')' go through appendDouble.
        return ObjectHelpersKt.appendDouble(sb, this.southWestLng, ')');
    }
}
