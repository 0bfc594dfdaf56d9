package unnamed

/** The spoof-version form's name (ByteCodec.versionSpoofForm) for the version it shows: major, minor and revision. */
typealias VersionNumberDisplay = AppVersion
