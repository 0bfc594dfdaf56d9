package unnamed

/** Marker interface BaseScreen implements; it has no members. */
interface ScreenMarker
