package unnamed

/**
 * Base class of BaseUseComponent; it adds no members that its subclass uses.
 */
abstract class ComposeComponents
