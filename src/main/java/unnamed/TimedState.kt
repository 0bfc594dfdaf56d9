package unnamed

/**
 * Base class of the timed states such as DelayedState; it adds no members that its subclasses use.
 */
abstract class TimedState
