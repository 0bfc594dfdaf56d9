// Library copy of Lottie's com.airbnb.lottie.LottieFeatureFlag (MergePathsApi19, minRequiredSdkVersion 19); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public enum ManifestMergeMode {
    MergePathsApi19;

    public final int minRequiredSdkVersion;

    ManifestMergeMode() {
        // Every constant gets 19 as its minimum SDK. The constructor takes no argument to vary it.
        this.minRequiredSdkVersion = 19;
    }
}
