package unnamed

/** The factory RemoteDeeplinkConfigDatabase builds from its database file name (no file reads it). */
class DefaultFactory2(name: String)
