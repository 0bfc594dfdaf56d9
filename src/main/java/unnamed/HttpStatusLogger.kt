package unnamed

/**
 * The status-logging role HttpErrorHelper plays for the network interceptors (its Log). They call
 * HttpErrorHelper directly, so no member is declared here.
 */
interface HttpStatusLogger
