package unnamed

/**
 * The version number provider is the MultiRoleHolder built from the application context
 * (ServiceModule.versionNumberProvider): saveVersionNumber, getInstalledVersion.
 */
typealias VersionNumberProvider = MultiRoleHolder
