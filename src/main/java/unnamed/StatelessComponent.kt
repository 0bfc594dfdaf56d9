package unnamed

/**
 * Marker type that GraphqlAdapters declares; nothing calls a member of it.
 */
interface StatelessComponent
