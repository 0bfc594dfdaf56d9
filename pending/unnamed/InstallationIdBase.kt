package unnamed

/**
 * Common base of the Firebase installation identifiers (the installation id and its token).
 */
abstract class InstallationIdBase
