/*
 * Analytics variant named "geo" with index 3. Any GeoVariant equals any other, the hash is a fixed
 * constant, and toString gives "Geo".
 */
package unnamed;

public final class GeoVariant extends AnalyticsEvent3 {
    public static final GeoVariant GEO = new GeoVariant("geo", 3);

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof GeoVariant;
    }

    @Override
    public final int hashCode() {
        return -1123362189;
    }

    @Override
    public final String toString() {
        return "Geo";
    }

    public GeoVariant(String string, int index) {
        super(string, index);
    }
}
