package unnamed

/**
 * Declares no members, so implementing it only marks the type.
 */
interface Marker2
