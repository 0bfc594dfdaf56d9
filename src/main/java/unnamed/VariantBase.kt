package unnamed

/**
 * Base class of SingletonHolder; it adds no members that its subclass uses.
 */
abstract class VariantBase
