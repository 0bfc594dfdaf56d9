package unnamed

/**
 * The status-to-error-type role HttpErrorHelper plays for the network interceptors (its
 * mapStatusCode). They call HttpErrorHelper directly, so no member is declared here.
 */
interface HttpStatusMapper
