package unnamed

/** Marker type of the object that builds the intent opening MainActivity (MainActivityLauncher). */
interface ActivityLauncher
