package unnamed

/**
 * DebugPanelComposables' name for the servers screen's text callbacks: [ServerUrlSaveAction], whose
 * selectors 0 to 4 are the slice, the chosen and the added API server, the chosen and the added web server.
 */
typealias ServersActivityInput = ServerUrlSaveAction
