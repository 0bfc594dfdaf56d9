package unnamed

/** Marker type that ScopedEvent extends; nothing calls a member of it. */
interface ScopedEventBase
