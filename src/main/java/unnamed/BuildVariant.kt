package unnamed

/** The build flavours the app is shipped in; AppBuildInfo.buildType holds the current one. */
enum class BuildVariant {
    DEBUG,
    ADHOC,
    ADHOCPROD,
    RELEASE,
    NIGHTLY,
    NIGHTLYPROD,
    PRERELEASE,
    PRERELEASEPROD,
}

/** Some callers name the same enum BuildType. */
typealias BuildType = BuildVariant
