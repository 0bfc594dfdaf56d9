package unnamed;

public enum ManifestMergeMode {
    MergePathsApi19;

    public final int minRequiredSdkVersion;

    ManifestMergeMode() {
        // Every constant gets 19 as its minimum SDK. The constructor takes no argument to vary it.
        this.minRequiredSdkVersion = 19;
    }
}
