package unnamed

/** Base class of an event (SourceEvent extends it); it has no members. */
abstract class BaseEvent
