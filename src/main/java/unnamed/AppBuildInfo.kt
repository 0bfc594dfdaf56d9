package unnamed

class AppBuildInfo(versionNumberProvider: MultiRoleHolder) {
    /**
     * Falls back to the bundled constant when no stored version exists.
     */
    var versionName: String = versionNumberProvider.getInstalledVersion()?.toString() ?: "15.7.1"

    /** The version as the landing-viewed tracking reads it (ThunkInvoker 28). */
    val version: String get() = versionName

    val buildNumber = "2026022899"
    val buildType = BuildVariant.RELEASE

    /** The build's channel, as the older profile screen reads it (its push row is hidden on nightly and prerelease builds). */
    val versionType: BuildVariant get() = buildType
    /** The build's channel, as the push registration reads it (DispatchingSuspendLambda7 kind 11). */
    val variant: BuildVariant get() = buildType
    val applicationId = "com.velvizo.mobile.android"

    /** Debug builds make tracking throw on an exception and report warnings (chosen: not shown in the code). */
    fun isForceTrackingCrashesOnException(): Boolean = buildType == BuildVariant.DEBUG

    fun isForceTrackingWarnings(): Boolean = buildType == BuildVariant.DEBUG
}
