package unnamed

/** The build variants under the name OldProfileFragment reads the build's channel by (NIGHTLY, PRERELEASE, ...). */
typealias ReleaseChannel = BuildVariant
