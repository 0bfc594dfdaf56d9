package unnamed

/** Marker type that Marker extends; nothing calls a member of it. */
interface BaseMarker
