package unnamed

/**
 * The mapper of external events (pushes and app opens) that ExternalEventsCoordinator is built
 * with; the coordinator keeps no reference to it, so it has no members of its own.
 */
class ExternalEventsMapper
