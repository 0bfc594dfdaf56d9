package unnamed

/** Maps binding 168's requests to GraphQL operations; it has no state. */
class RequestMapper
