// Library copy of the Facebook SDK's FeatureManager.Feature.fromInt (code lookup, Unknown when none matches); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public final class ByCodeLookup {
    /**
     * Linear scan for the first FacebookFeature whose code equals i. An unmatched code yields
     * Unknown, never null.
     */
    public static FacebookFeature fromCode(int i) {
        FacebookFeature facebookFeature;
        FacebookFeature[] values = FacebookFeature.values();
        int length = values.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                facebookFeature = null;
                break;
            }
            facebookFeature = values[i2];
            if (facebookFeature.code == i) {
                break;
            }
            i2++;
        }
        return facebookFeature == null ? FacebookFeature.Unknown : facebookFeature;
    }
}
