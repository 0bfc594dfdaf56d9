package unnamed

/** Marker type MainActivityLauncher carries; nothing reads it as a type. */
interface LauncherMarker
