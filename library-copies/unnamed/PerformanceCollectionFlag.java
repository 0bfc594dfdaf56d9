// Library copy of Firebase Performance's ConfigurationConstants.CollectionDeactivated (firebase_performance_collection_deactivated); nothing in the app names it, out of the build (Firebase Performance is not in the build).
package unnamed;

/**
 * Flag exposing the hint key below, built with base value 0.
 */
public final class PerformanceCollectionFlag extends FeatureFlag {
    public static PerformanceCollectionFlag INSTANCE;

    public PerformanceCollectionFlag() {
        super(0);
    }

    @Override
    public final String getHintText() {
        return "firebase_performance_collection_deactivated";
    }
}
