package unnamed

/**
 * Common base of the debug settings' sections; the empty server-url section adds nothing.
 */
abstract class BaseSection
