package unnamed

/** The base interface that Listener extends (no file shows a member of it). */
interface ListenerBase
