package unnamed

/**
 * A two-value holder (R8 merged them under this name too): the nearby use case's currency store and repository,
 * and a network fetcher's service and request. Its readers take primary and secondary, as TaggedHolder4 holds them.
 */
typealias DispatchHolder = TaggedHolder4
