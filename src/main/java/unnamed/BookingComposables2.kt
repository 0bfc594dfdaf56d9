package unnamed

/**
 * Base class of the small mutable holders (ElapsedMillisHolder, TimedItem, ThrottleState); it adds no members.
 */
abstract class BookingComposables2
