package unnamed

/**
 * One event of a connection, as [Connection] carries it.
 */
class ConnectionEvent
