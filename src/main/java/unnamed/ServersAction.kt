package unnamed

/**
 * What the debug panel's servers screen does next: SHOW_SERVERS keeps the server lists on screen,
 * FINISH closes the screen, CLOSE_APP closes the app so that a newly chosen API server takes effect.
 */
enum class ServersAction {
    SHOW_SERVERS,
    FINISH,
    CLOSE_APP,

    // The server lists that the screen shows for choosing or adding an API or web server
    // (ServersActivityAction kinds 1 and 2); a choice or a back press returns to SHOW_SERVERS.
    SHOW_API_SELECTION,
    SHOW_WEB_SELECTION,
}
