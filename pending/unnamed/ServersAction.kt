package unnamed

/**
 * What the debug panel's servers screen does next: SHOW_SERVERS keeps the server lists on screen,
 * FINISH closes the screen, CLOSE_APP closes the app so that a newly chosen API server takes effect.
 */
enum class ServersAction {
    SHOW_SERVERS,
    FINISH,
    CLOSE_APP,
}
